/*
 * Home screen with four fragments in a pager, switched by a tab bar, plus an optional banner ad.
 * initViews runs in a fixed order: first the tabs are built and added, then the fragments and
 * adapter are created and the tab segment is linked to the pager, and last the banner loads unless
 * ads are hidden. The fragment list is shared by reference with the inner PagerAdapter, and the
 * tabs are added in the same order as the fragments, so tab n selects page n.
 */
package jian.ya.ysix;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.ad.AdManager;
import jian.ya.ysix.ad.AppConfig;
import jian.ya.ysix.ad.SettingsManager;
import jian.ya.ysix.base.BaseFragment;
import jian.ya.ysix.fragment.HomeFragment;
import jian.ya.ysix.fragment.SettingFragment;
import jian.ya.ysix.fragment.Tab2Fragment;
import jian.ya.ysix.fragment.Tab3Fragment;

public class MainActivity extends AdBaseActivity {
	@BindView(R.id.pager)
	QMUIViewPager viewPager;

	@BindView(R.id.tabs)
	QMUITabSegment tabSegment;

	@BindView(R.id.bannerView)
	FrameLayout bannerView;

	/**
	 * Index order defines the pager pages; the adapter reads straight from this same list.
	 */
	private ArrayList<BaseFragment> fragments;

	private void initFragments() {
		fragments = new ArrayList<>();
		fragments.add(new HomeFragment());
		fragments.add(new Tab2Fragment());
		fragments.add(new Tab3Fragment());
		fragments.add(new SettingFragment());

		// Swiping is off, so pages change only through the tab bar.
		viewPager.setSwipeable(false);
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);

		// Passing false keeps the custom tabs from initTabs instead of taking titles from the
		// adapter, which defines no page titles.
		tabSegment.setupWithViewPager(viewPager, false);
	}

	private void initTabs() {
		// One builder is reused for all four tabs and its settings persist between build calls, so
		// each tab only changes its two drawables and its text.
		QMUITabBuilder builder = tabSegment.tabBuilder();
		builder.setTypeface(null, Typeface.DEFAULT_BOLD);
		builder.setSelectedIconScale(1.0f);
		// Both text sizes use the same value, 13 converted by sp2px for this context.
		builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
		builder.setDynamicChangeIconColor(false);

		// 首页
		builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
		builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
		builder.setText("首页");
		builder.setDynamicChangeIconColor(false);
		builder.skinChangeWithTintColor(false);
		QMUITab one = builder.build(this);

		// 故事
		builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
		builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
		builder.setText("故事");
		builder.setDynamicChangeIconColor(false);
		builder.skinChangeWithTintColor(false);
		QMUITab two = builder.build(this);

		// 鸡汤
		builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
		builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
		builder.setText("鸡汤");
		builder.setDynamicChangeIconColor(false);
		builder.skinChangeWithTintColor(false);
		QMUITab three = builder.build(this);

		// 我的
		builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
		builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
		builder.setText("我的");
		builder.setDynamicChangeIconColor(false);
		builder.skinChangeWithTintColor(false);
		QMUITab four = builder.build(this);

		// Same order as the fragments in initFragments: home, story, 鸡汤, mine.
		tabSegment.addTab(one);
		tabSegment.addTab(two);
		tabSegment.addTab(three);
		tabSegment.addTab(four);

		// Applies the added tabs; the four addTab calls above only queue them.
		tabSegment.notifyDataChanged();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * Does nothing when AppConfig.hideAd is set, so the settings manager is not attached in that
	 * case.
	 */
	private void initBanner() {
		// no ads when they are switched off
		if (AppConfig.hideAd)
			return;
		// Asks for any permissions the ad SDK needs before the banner is requested.
		AdManager.getTTAdManager().requestPermissionIfNecessary(this);
		SettingsManager settingsManager = SettingsManager.getInstance();
		settingsManager.attach(this);
		settingsManager.setEnabled(false);

		// The second container is looked up by id because this activity has no bound field for
		// bannerView2.
		loadBanner(bannerView, findViewById(R.id.bannerView2));
	}

	@Override
	protected void initViews() {

		// Sets fade animations for the transition that opened this activity.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		// Tabs are added before initFragments links the segment to the pager.
		initTabs();

		initFragments();

		initBanner();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Serves pages from the shared fragment list; FragmentPagerAdapter asks getItem only for a
	 * position whose fragment the FragmentManager does not already hold.
	 */
	private class PagerAdapter extends FragmentPagerAdapter {
		private List<BaseFragment> fragments;

		public PagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			// position runs from 0 to getCount() - 1, which is 0 to 3 with four fragments.
			return fragments.get(position);
		}
	}

}
