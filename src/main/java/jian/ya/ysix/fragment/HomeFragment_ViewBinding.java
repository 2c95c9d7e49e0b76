/*
 * Butter Knife binding that finds the RecyclerView with id list in the inflated view and assigns
 * it to HomeFragment.list. unbind() is empty, so the field keeps that reference.
 */
package jian.ya.ysix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jian.ya.ysix.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
