/*
 * Wires PublishActivity's views and click handlers to the resource ids in its layout. bind looks
 * up each view in source, stores six of them in the target's fields, and attaches debounced click
 * listeners that call four target methods. unbind clears those six fields again. bind has to run
 * before the activity reads any of these fields.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PublishActivity$$ViewBinder<T extends PublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, 2131493005, "field 'mTitleEditText'");
    target.mTitleEditText = finder.castView(view, 2131493005, "field 'mTitleEditText'");
    view = finder.findRequiredView(source, 2131493117, "field 'mContentEditText'");
    target.mContentEditText = finder.castView(view, 2131493117, "field 'mContentEditText'");
    view = finder.findRequiredView(source, 2131493115, "field 'mArticleCat' and method 'onArticleCat'");
    // mArticleCat and mHelpCat are declared as plain View, so they are stored without castView.
    target.mArticleCat = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onArticleCat();
      }
    });
    view = finder.findRequiredView(source, 2131493116, "field 'mHelpCat' and method 'onHelpCat'");
    target.mHelpCat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHelpCat();
      }
    });
    view = finder.findRequiredView(source, 2131493006, "field 'mPlantEditText'");
    target.mPlantEditText = finder.castView(view, 2131493006, "field 'mPlantEditText'");
    view = finder.findRequiredView(source, 2131493136, "field 'mImagesRecyclerView'");
    target.mImagesRecyclerView = finder.castView(view, 2131493136, "field 'mImagesRecyclerView'");
    // These two views are only given listeners and are not kept in any field.
    view = finder.findRequiredView(source, 2131493007, "method 'toPickImages'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toPickImages();
      }
    });
    view = finder.findRequiredView(source, 2131493008, "method 'onPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // onPublish is the only handler that receives the clicked view.
        target.onPublish(p0);
      }
    });
  }

  /**
   * Only the six fields are cleared; the listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.mTitleEditText = null;
    target.mContentEditText = null;
    target.mArticleCat = null;
    target.mHelpCat = null;
    target.mPlantEditText = null;
    target.mImagesRecyclerView = null;
  }
}
