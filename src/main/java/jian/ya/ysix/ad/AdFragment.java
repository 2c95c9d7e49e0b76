/*
 * Fragment base for tabs whose pages may come after an interstitial ad.
 */
package jian.ya.ysix.ad;

import jian.ya.ysix.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

    /** Follows the interstitial rule of AdBaseActivity, then calls onPageShown. */
    protected void showPage() {
        AdBaseActivity.showInterstitial(getActivity(), this::onPageShown);
    }

    /** Runs when the page shows again; nothing unless a tab overrides it. */
    protected void onPageShown() {
    }
}
