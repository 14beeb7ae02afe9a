/*
 * Looks up each of PostActivity's six views by id in the given source through ButterKnife's Finder
 * and stores it in the matching package-visible field after the base binder has bound the
 * inherited views; unbind later nulls the same six fields.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.SwipeRefreshBaseActivity$$ViewBinder;

public class PostActivity$$ViewBinder<T extends PostActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
    /**
     * The base class's views are bound first. findRequiredView fails with the quoted field
     * description when an id is absent from the source, so a layout without one of these ids stops
     * binding.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.activity_post_recycler_view, "field 'mRecyclerView'"), R.id.activity_post_recycler_view, "field 'mRecyclerView'");
        target.mReplyEditView = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_post_reply_et, "field 'mReplyEditView'"), R.id.activity_post_reply_et, "field 'mReplyEditView'");
        target.mSendButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.activity_post_sendBtn, "field 'mSendButton'"), R.id.activity_post_sendBtn, "field 'mSendButton'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        // mFaceGridLayout is declared as a plain View, so it needs no castView step.
        target.mFaceGridLayout = (View) finder.findRequiredView(source, R.id.editor_face_layout, "field 'mFaceGridLayout'");
        target.mReplyAtTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reply_at_tv, "field 'mReplyAtTextView'"), R.id.reply_at_tv, "field 'mReplyAtTextView'");
    }

    /**
     * Every field set in bind is nulled here after the base unbind, so the activity drops these
     * view references. A field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRecyclerView = null;
        target.mReplyEditView = null;
        target.mSendButton = null;
        target.mToolbar = null;
        target.mFaceGridLayout = null;
        target.mReplyAtTextView = null;
    }
}
