/*
 * ButterKnife binder for BbsFragment: bind finds rv_bbs_post_list in the source and assigns it to
 * mPostRecyclerView, and findRequiredView fails if the view is absent. unbind clears the field.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.brilero.zhiwushenghuoguan.R;

public class BbsFragment$$ViewBinder<T extends BbsFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    target.mPostRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rv_bbs_post_list, "field 'mPostRecyclerView'"), R.id.rv_bbs_post_list, "field 'mPostRecyclerView'");
  }

  @Override public void unbind(T target) {
    // The null left here is what onNewPost tests to detect a destroyed view.
    target.mPostRecyclerView = null;
  }
}
