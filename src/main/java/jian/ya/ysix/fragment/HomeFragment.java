/*
 * Shows a grid of song titles beneath a header of three cover tiles, and opens the player for
 * whichever title the user taps. A tap on either a tile or a grid cell only stores the chosen
 * title in selectedSong and calls showPage(). onPageShown() then reads that field, starts
 * MusicPlayerActivity if it holds a title, and clears it. selectedSong is the only state shared
 * between the click handlers and onPageShown().
 */
package jian.ya.ysix.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Arrays;

import jian.ya.ysix.R;
import jian.ya.ysix.activty.MusicPlayerActivity;
import jian.ya.ysix.ad.AdFragment;
import jian.ya.ysix.adapter.CoverAdapter;
import jian.ya.ysix.decoration.OffsetItemDecoration;

public class HomeFragment extends AdFragment implements View.OnClickListener {

    /**
     * Each entry is both a tile label and the base name of its cover image, and layout1 to layout3
     * map to indexes 0 to 2 in this order.
     */
    public static final String[] COVER_TITLES = {
            "闪电",
            "夏日沙滩",
            "暴风雪"
    };

    /**
     * Each entry is one grid cell, in this order.
     */
    public static final String[] SONG_TITLES = {
            "夜晚的风",
            "小河泉水",
            "早上人潮汹涌",
            "电车经过",
            "青蛙",
            "乌鸦",
            "大雨瀑布",
            "工地",
            "都市的早上",
            "雷雨",
            "鼓的拍子",
            "蟋蟀",
            "缝隙的风"
    };

    @BindView(R.id.list)
    RecyclerView list;

    private CoverAdapter adapter;
    /**
     * Holds the pending title from a tap until onPageShown() reads it and resets it to null.
     */
    private String selectedSong;

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }

    @Override
    protected void initViews() {
        adapter = new CoverAdapter(Arrays.asList(SONG_TITLES));

        // Each of the three header rows gets this fragment as its click listener, so the taps are
        // handled in onClick().
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.tab1_header, null);
        header.findViewById(R.id.layout1).setOnClickListener(this);
        header.findViewById(R.id.layout2).setOnClickListener(this);
        header.findViewById(R.id.layout3).setOnClickListener(this);

        ImageView img1 = header.findViewById(R.id.img1);
        ImageView img2 = header.findViewById(R.id.img2);
        ImageView img3 = header.findViewById(R.id.img3);
        TextView name1 = header.findViewById(R.id.name1);
        TextView name2 = header.findViewById(R.id.name2);
        TextView name3 = header.findViewById(R.id.name3);

        Glide.with(this)
                .load("file:///android_asset/cover/"+ COVER_TITLES[0]+".jpg")
                .into(img1);
        Glide.with(this)
                .load("file:///android_asset/cover/"+ COVER_TITLES[1]+".jpg")
                .into(img2);
        Glide.with(this)
                .load("file:///android_asset/cover/"+ COVER_TITLES[2]+".jpg")
                .into(img3);

        name1.setText(COVER_TITLES[0]);
        name2.setText(COVER_TITLES[1]);
        name3.setText(COVER_TITLES[2]);


        // The header is attached to the adapter rather than to the RecyclerView, so it scrolls
        // with the grid.
        adapter.addHeaderView(header);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Spacing is 16 converted by dp2px for the current context, across 3 columns to match the
        // grid span.
        list.addItemDecoration(new OffsetItemDecoration(3, QMUIDisplayHelper.dp2px(getActivity(), 16), true, 1));

        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the adapter field through HomeFragment.this because the callback parameter
                // of the same name hides it.
                selectedSong = HomeFragment.this.adapter.getItem(position);
                showPage();
            }
        });
    }

    @Override
    protected void onPageShown() {
        // Posting to the list delays the launch to a later pass of the main thread. The field is
        // cleared either way, so a later show with no new tap starts nothing.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedSong != null) {
                    MusicPlayerActivity.start(getActivity(), selectedSong);
                }
                selectedSong = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // An id outside the three header rows matches no case and leaves selectedSong as it was,
        // yet showPage() still runs.
        switch (view.getId()) {
            case R.id.layout1:
                selectedSong = COVER_TITLES[0];
                break;
            case R.id.layout2:
                selectedSong = COVER_TITLES[1];
                break;
            case R.id.layout3:
                selectedSong = COVER_TITLES[2];
                break;
        }

        showPage();
    }
}
