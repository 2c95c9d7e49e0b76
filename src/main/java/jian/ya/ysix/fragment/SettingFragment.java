/*
 * Settings screen that sets a title, shows whether personalised ads are enabled, and handles four
 * tappable rows. The notice icon toggles the flag that AdManager keeps and reports the new state
 * in a toast. The other rows open the feedback screen or one of two documents shown by
 * PrivacyActivity.
 */
package jian.ya.ysix.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;
import jian.ya.ysix.activty.FeedbackActivity;
import jian.ya.ysix.activty.PrivacyActivity;
import jian.ya.ysix.ad.AdManager;
import jian.ya.ysix.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");


        // The icon is set from the stored flag at start, so it matches a value changed on an
        // earlier visit.
        if (AdManager.isPersonalAdsEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

    }

    /**
     * All four ids go to this one method, and the binding class attaches the listeners.
     */
    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // The stored flag is read each time rather than cached, and the icon, the flag and
                // the toast all change together, so they stay in step.
                if (AdManager.isPersonalAdsEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalAdsEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalAdsEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layoutPrivacy:
                // The integer picks the page PrivacyActivity shows: 0 for the privacy row, 1 for
                // the policy row.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }
}
