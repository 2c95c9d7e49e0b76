/*
 * Describes one row in the tab 2 lists: a type code that picks the kind of row, plus title, image
 * URL, description, tag and url fields. getItemType and getType both return the type, and
 * Tab2MultiAdapter compares the view type with the four constants to choose header or card
 * binding. The static getData methods build fixed sample lists in display order. getData1 mixes
 * headers with two card styles, while getData2 and getData3 hold only Cell1 cards. Because the
 * class is Serializable, instances can be put in Intent extras or a Bundle.
 */
package jian.ya.ysix.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Tab2Model implements Serializable, MultiItemEntity {

    /**
     * Distinct nonzero codes. The type field defaults to 0, which equals none of them, so only
     * models built with an explicit type match a branch in Tab2MultiAdapter.
     */
    public static final int Header1 = 0x01;
    public static final int Header2 = 0x02;
    public static final int Cell1 = 0x03;
    public static final int Cell2 = 0x04;


    /**
     * Fields not passed to a constructor stay null, and only the six-argument form sets tag.
     */
    private int type;
    private String title;
    private String img;
    private String des;
    private String tag;
    private String url;

    /**
     * Leaves type at 0, which suits lists whose adapter ignores the type, such as Tab2CardAdapter.
     */
    public Tab2Model(String title, String img, String des, String url) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Header form: only type and title are set, so img, des, tag and url stay null.
     */
    public Tab2Model(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Card form without a tag, so getTag returns null for these items.
     */
    public Tab2Model(int type, String title, String img, String des, String url) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.des = des;
        this.url = url;
    }

    /**
     * Full form. getData1 uses it with an empty tag for its Cell2 cards.
     */
    public Tab2Model(int type, String title, String img, String des, String tag, String url) {
        this.type = type;
        this.title = title;
        this.img = img;
        this.des = des;
        this.tag = tag;
        this.url = url;
    }

    /**
     * Returns the same type code as getType.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getDes() {
        return des;
    }

    public String getImg() {
        return img;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a new list on every call, so callers can change it without affecting later calls. The
     * order is the display order: a Header1 section title, two Cell1 cards, a second Header1
     * title, then six Cell2 cards.
     */
    public static List<Tab2Model> getData1() {
        List<Tab2Model> data = new ArrayList<>();
        Tab2Model model;

        // Header rows carry only a title. In Tab2MultiAdapter that title is also what the "more"
        // link passes on.
        data.add(new Tab2Model(Header1, "精选故事"));
        model = new Tab2Model(Cell1, "布吉特女士的遗嘱", "https://img1.baidu.com/it/u=3557932075,3070074706&fm=26&fmt=auto&gp=0.jpg", "新传说", "http://www.xiaole8.com/html/202107/1247023.html");
        data.add(model);

        model = new Tab2Model(Cell1, "坟头纸告状", "https://img1.baidu.com/it/u=1498409934,1893209362&fm=26&fmt=auto&gp=0.jpg", "民间故事", "http://www.xiaole8.com/html/202107/1247024.html");
        data.add(model);

        data.add(new Tab2Model(Header1, "推荐故事"));

        // Cell2 items use the six-argument constructor with an empty tag. The Cell1 items above
        // use the five-argument one and keep a null tag.
        model = new Tab2Model(Cell2, "试探", "https://img0.baidu.com/it/u=412430270,1979820919&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "", "http://www.xiaole8.com/html/202107/0346992.html");
        data.add(model);

        model = new Tab2Model(Cell2, "不在场证明", "https://img1.baidu.com/it/u=1559327327,3638245062&fm=26&fmt=auto&gp=0.jpg", "悬疑故事", "", "http://www.xiaole8.com/html/202106/2446986.html");
        data.add(model);

        model = new Tab2Model(Cell2, "妻子的创意", "https://img2.baidu.com/it/u=982321434,4125389697&fm=15&fmt=auto&gp=0.jpg", "幽默故事", "", "http://www.xiaole8.com/html/202107/1247017.html");
        data.add(model);

        model = new Tab2Model(Cell2, "看瓜", "https://img1.baidu.com/it/u=3948019417,1243686250&fm=26&fmt=auto&gp=0.jpg", "新传说", "", "http://www.xiaole8.com/html/202107/0547011.html");
        data.add(model);

        model = new Tab2Model(Cell2, "节俭光荣", "https://img0.baidu.com/it/u=2794224408,2631055189&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "", "http://www.xiaole8.com/html/202107/0547005.html");
        data.add(model);

        model = new Tab2Model(Cell2, "这样涨粉有点亏", "https://img1.baidu.com/it/u=3718687772,2895884253&fm=26&fmt=auto&gp=0.jpg", "新传说", "", "http://www.xiaole8.com/html/202107/0346999.html");
        data.add(model);
        // Ten items in total: two headers and eight cards.
        return data;
    }

    /**
     * Eight Cell1 cards with no header. Each is given a type even though card-only adapters do not
     * read it.
     */
    public static List<Tab2Model> getData2() {
        List<Tab2Model> data = new ArrayList<>();
        Tab2Model model;

        model = new Tab2Model(Cell1, "孝子的供奉", "https://img2.baidu.com/it/u=3744698133,757127019&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/2146953.html");
        data.add(model);

        model = new Tab2Model(Cell1, "直播幕后", "https://img1.baidu.com/it/u=3029989555,632740053&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/1646947.html");
        data.add(model);

        model = new Tab2Model(Cell1, "只能吃鸽子头", "https://img1.baidu.com/it/u=1664664532,3093832474&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/1646941.html");
        data.add(model);

        model = new Tab2Model(Cell1, "幸福家庭", "https://img1.baidu.com/it/u=3319957952,2047880802&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/2446979.html");
        data.add(model);

        model = new Tab2Model(Cell1, "暖心“刺客”", "https://img0.baidu.com/it/u=501748883,128298385&fm=26&fmt=auto&gp=0.jpg", "新传说", "http://www.xiaole8.com/html/202106/2246973.html");
        data.add(model);

        model = new Tab2Model(Cell1, "饶一个", "https://img2.baidu.com/it/u=1145184929,418337298&fm=26&fmt=auto&gp=0.jpg", "民间故事", "http://www.xiaole8.com/html/202106/2246972.html");
        data.add(model);

        model = new Tab2Model(Cell1, "学二胡", "https://img0.baidu.com/it/u=870497328,3323898384&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/2246966.html");
        data.add(model);

        model = new Tab2Model(Cell1, "阿P的有缘人", "https://img2.baidu.com/it/u=2487581174,1593517042&fm=253&fmt=auto&app=120&f=JPEG?w=640&h=374", "阿P故事", "http://www.xiaole8.com/html/202106/2146960.html");
        data.add(model);
        return data;
    }

    /**
     * Same shape as getData2: eight Cell1 cards with no headers, built anew on each call.
     */
    public static List<Tab2Model> getData3() {
        List<Tab2Model> data = new ArrayList<>();
        Tab2Model model;

        model = new Tab2Model(Cell1, "三只铃铛", "https://img2.baidu.com/it/u=2151796151,4153633879&fm=26&fmt=auto&gp=0.jpg", "民间故事", "http://www.xiaole8.com/html/202106/0546909.html");
        data.add(model);

        model = new Tab2Model(Cell1, "千万别报警", "https://img1.baidu.com/it/u=2072282490,3000473798&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/0546901.html");
        data.add(model);

        model = new Tab2Model(Cell1, "宁折不弯铁脖颈", "https://img1.baidu.com/it/u=3015639153,3674446430&fm=26&fmt=auto&gp=0.jpg", "民间故事", "http://www.xiaole8.com/html/202105/2446869.html");
        data.add(model);

        model = new Tab2Model(Cell1, "舀汤勺", "https://img0.baidu.com/it/u=3453757708,3934370625&fm=26&fmt=auto&gp=0.jpg", "新传说", "http://www.xiaole8.com/html/202106/1446935.html");
        data.add(model);

        model = new Tab2Model(Cell1, "撞车之后", "https://img1.baidu.com/it/u=4137096417,1640387252&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/1446928.html");
        data.add(model);

        model = new Tab2Model(Cell1, "一双新棉鞋", "https://img2.baidu.com/it/u=463620972,3482194193&fm=26&fmt=auto&gp=0.jpg", "新传说", "http://www.xiaole8.com/html/202106/0746922.html");
        data.add(model);

        model = new Tab2Model(Cell1, "抢劫隐形富豪", "https://img0.baidu.com/it/u=233695465,3787527137&fm=26&fmt=auto&gp=0.jpg", "情节故事", "http://www.xiaole8.com/html/202106/0746921.html");
        data.add(model);

        model = new Tab2Model(Cell1, "角度不同", "https://img2.baidu.com/it/u=861369187,298097650&fm=26&fmt=auto&gp=0.jpg", "幽默故事", "http://www.xiaole8.com/html/202106/0746915.html");
        data.add(model);

        return data;
    }

}
