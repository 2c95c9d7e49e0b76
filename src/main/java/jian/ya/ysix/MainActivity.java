package jian.ya.ysix;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import e.c.a.o.e_2;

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

/**
 * Main screen: four tab pages in a non-swipeable pager plus an optional banner.
 */
public class MainActivity extends AdBaseActivity {
	@BindView(R.id.pager)
	QMUIViewPager viewPager;

	@BindView(R.id.tabs)
	QMUITabSegment tabSegment;

	@BindView(R.id.bannerView)
	FrameLayout bannerView;

	private ArrayList<BaseFragment> fragments;

	/**
	 * Page order here must match the tab order added in initTabs, since the tab segment is bound
	 * to the pager by position.
	 */
	private void initFragments() {
		fragments = new ArrayList<>();
		HomeFragment f1 = new HomeFragment();
		fragments.add(f1);

		Tab2Fragment f2 = new Tab2Fragment();
		fragments.add(f2);

		Tab3Fragment f3 = new Tab3Fragment();
		fragments.add(f3);

		SettingFragment f4 = new SettingFragment();
		fragments.add(f4);

		// Swiping is off, so pages change only through the tab bar.
		viewPager.setSwipeable(false);
		PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);

		// Binds the tabs to the pager; runs after the tabs are built in initTabs, which initViews
		// calls first.
		tabSegment.M(viewPager, false);
	}

	/**
	 * One builder is reused for all four tabs, so each tab resets icon, text and flags before
	 * building; shared style is set once at the top.
	 */
	private void initTabs() {
		com.qmuiteam.qmui.widget.tab.c builder = tabSegment.G();
		builder.j(null, Typeface.DEFAULT_BOLD);
		builder.g(1.0f);
		// Both text sizes use the same value, 13 converted by e_2.k for this context.
		builder.i(e_2.k(this, 13), e_2.k(this, 13));
		builder.b(false);

		// 首页
		builder.e(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
		builder.f(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
		builder.h("首页");
		builder.b(false);
		builder.k(false);
		com.qmuiteam.qmui.widget.tab.a one = builder.a(this);

		// 故事
		builder.e(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
		builder.f(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
		builder.h("故事");
		builder.b(false);
		builder.k(false);
		com.qmuiteam.qmui.widget.tab.a two = builder.a(this);

		// 鸡汤
		builder.e(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
		builder.f(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
		builder.h("鸡汤");
		builder.b(false);
		builder.k(false);
		com.qmuiteam.qmui.widget.tab.a three = builder.a(this);

		// 我的
		builder.e(androidx.core.content.a.d(this, R.mipmap.tab4_nor));
		builder.f(androidx.core.content.a.d(this, R.mipmap.tab4_sel));
		builder.h("我的");
		builder.b(false);
		builder.k(false);
		com.qmuiteam.qmui.widget.tab.a four = builder.a(this);

		tabSegment.p(one);
		tabSegment.p(two);
		tabSegment.p(three);
		tabSegment.p(four);

		// Applies the added tabs; the four p calls above only queue them.
		tabSegment.A();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	/**
	 * Does nothing when AppConfig.adClosed is set, so the settings manager is not attached in that
	 * case.
	 */
	private void initBanner() {
		// no ads when they are switched off
		if (AppConfig.adClosed)
			return;
		AdManager.get().requestPermissionIfNecessary(this);
		SettingsManager settingsManager = SettingsManager.getInstance();
		settingsManager.attach(this);
		settingsManager.setEnabled(false);

		loadBanner(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
	}

	@Override
	protected void initViews() {

		// Fade animation for entering this screen, applied at view setup.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

		initTabs();

		initFragments();

		initBanner();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Hands pages from the shared list; positions map directly to list indexes, so the list must
	 * not change after setAdapter.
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
			return fragments.get(position);
		}
	}

}
