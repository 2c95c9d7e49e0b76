/*
 * Butter Knife binding for SettingFragment. It stores the top bar and the notice icon in their
 * fields and sends clicks on four views to viewClick(). unbind() is empty, so the fields and
 * listeners stay set.
 */
package jian.ya.ysix.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // One lookup serves both the field and the click listener, which is why the error text names
    // both.
    target.qib_user_notice = Utils.castView(view= Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'"), R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap toggles the ad flag once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The feedback, policy and privacy rows are wired only for clicks and kept in no field.
    Utils.findRequiredView(source,R.id.feedback,"method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    Utils.findRequiredView(source,R.id.policy,"method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    Utils.findRequiredView(source,R.id.layoutPrivacy,"method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
