/*
 * Looks up each view of the fragment layout by its numeric id in the source and casts it into the
 * matching field of the NoteFragment target. It also gives the help button a debounced click
 * handler that calls OnHelpClick. bind must run before the fragment touches any of these fields,
 * and unbind clears them all again.
 */
package com.brilero.zhiwushenghuoguan.ui.note;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brilero.zhiwushenghuoguan.view.WeatherView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * T is generic, so a subclass of NoteFragment can reuse this binder. Assigning target fields
 * directly needs those fields to be at least package-visible, which is why the annotated fields in
 * NoteFragment are not private.
 */
public class NoteFragment$$ViewBinder<T extends NoteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found, findRequiredView raises an error, and the quoted description names
    // the field that could not be bound.
    view = finder.findRequiredView(source, 2131493123, "field 'mToastSwitch'");
    // castView casts to the field's own type, inferred from the assignment, so a layout view of
    // the wrong class fails here rather than later.
    target.mToastSwitch = finder.castView(view, 2131493123, "field 'mToastSwitch'");
    view = finder.findRequiredView(source, 2131493125, "field 'mWatterSeekBar'");
    target.mWatterSeekBar = finder.castView(view, 2131493125, "field 'mWatterSeekBar'");
    view = finder.findRequiredView(source, 2131493126, "field 'mDaysTextView'");
    target.mDaysTextView = finder.castView(view, 2131493126, "field 'mDaysTextView'");
    view = finder.findRequiredView(source, 2131493134, "field 'mTimelineRecyclerView'");
    target.mTimelineRecyclerView = finder.castView(view, 2131493134, "field 'mTimelineRecyclerView'");
    view = finder.findRequiredView(source, 2131493135, "field 'mMoreTimelineButton'");
    target.mMoreTimelineButton = finder.castView(view, 2131493135, "field 'mMoreTimelineButton'");
    view = finder.findRequiredView(source, 2131493130, "field 'mWeather0'");
    target.mWeather0 = finder.castView(view, 2131493130, "field 'mWeather0'");
    view = finder.findRequiredView(source, 2131493131, "field 'mWeather1'");
    target.mWeather1 = finder.castView(view, 2131493131, "field 'mWeather1'");
    view = finder.findRequiredView(source, 2131493132, "field 'mWeather2'");
    target.mWeather2 = finder.castView(view, 2131493132, "field 'mWeather2'");
    view = finder.findRequiredView(source, 2131493133, "field 'mWeather3'");
    target.mWeather3 = finder.castView(view, 2131493133, "field 'mWeather3'");
    view = finder.findRequiredView(source, 2131492954, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, 2131492954, "field 'mTitleView'");
    // The help button is only looked up to receive its click handler; it is not stored in any
    // field.
    view = finder.findRequiredView(source, 2131493129, "method 'OnHelpClick'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap opens one dialog instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is declared final so this anonymous listener can capture it and call back into
          // the fragment.
          target.OnHelpClick();
        }
      });
  }

  /**
   * Clears the ten fields that bind assigned; NoteFragment's forecast callback checks mTitleView
   * for null to notice that this has happened.
   */
  @Override public void unbind(T target) {
    target.mToastSwitch = null;
    target.mWatterSeekBar = null;
    target.mDaysTextView = null;
    target.mTimelineRecyclerView = null;
    target.mMoreTimelineButton = null;
    target.mWeather0 = null;
    target.mWeather1 = null;
    target.mWeather2 = null;
    target.mWeather3 = null;
    target.mTitleView = null;
  }
}
