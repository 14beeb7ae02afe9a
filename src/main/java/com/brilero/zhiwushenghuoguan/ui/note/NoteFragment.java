/*
 * Sets up the screen's views in onCreateView through ButterKnife. onViewCreated then restores the
 * notify switch and the watering-cycle bar from SharedPref keys and asks the location proxy for
 * weather updates. The switch writes back on every toggle, while the bar only saves when a drag
 * ends; the day label follows the bar live. Weather answers come back through the listener
 * callbacks: live weather becomes a toast, and the forecast fills the title and up to four
 * WeatherView rows. The order of steps matters, because the view fields exist only between binding
 * in onCreateView and unbinding in onDestroyView.
 */
package com.brilero.zhiwushenghuoguan.ui.note;

import a.a.a.a.PrefException;
import a.a.a.a.SharedPref;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocalDayWeatherForecast;
import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherListener;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.LocationManagerProxy;
import com.brilero.zhiwushenghuoguan.AppConfig;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.BaseFragment;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;
import com.brilero.zhiwushenghuoguan.view.WeatherView;

import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Screen showing the watering-cycle setting, the notify switch and a four-day forecast; it
 * receives weather results as the AMapLocalWeatherListener.
 */
public class NoteFragment extends BaseFragment implements AMapLocalWeatherListener {

    /**
     * The generated binder fills all these fields; each one is null before onCreateView and after
     * onDestroyView.
     */
    @Bind(R.id.btn_toast_notify_switch)
    SwitchCompat mToastSwitch;
    @Bind(R.id.watter_seek_bar)
    DiscreteSeekBar mWatterSeekBar;
    @Bind(R.id.tv_good_days)
    TextView mDaysTextView;
    @Bind(R.id.timeline_rv)
    RecyclerView mTimelineRecyclerView;
    @Bind(R.id.btn_more_timeline)
    Button mMoreTimelineButton;
    @Bind(R.id.weather_0)
    WeatherView mWeather0;
    @Bind(R.id.weather_1)
    WeatherView mWeather1;
    @Bind(R.id.weather_2)
    WeatherView mWeather2;
    @Bind(R.id.weather_3)
    WeatherView mWeather3;
    @Bind(R.id.et_title)
    TextView mTitleView;

    // 声明高德定位管理对象
    private LocationManagerProxy mLocationManagerProxy;

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself. Binding here fills the fields before onViewCreated reads them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both setup methods read bound fields, so they depend on the bind call in onCreateView
        // having run.
        setupSwitchViews();
        setupProgressViews();

        // The weather request starts only after the views exist, because its callbacks write
        // straight into them.
        initWeatherReport();
    }

    private void setupProgressViews() {
        int days;
        try {
             // If get throws PrefException, the catch falls back to AppConfig.DEFAULT_PROGRESS, so
             // the bar always starts with some value.
             days = new SharedPref<>(getActivity(), "watter_circle_time", int.class).get();
        } catch (PrefException e) {
            e.printStackTrace();
            days = AppConfig.DEFAULT_PROGRESS;
        }
        mWatterSeekBar.setProgress(days);
        // Concatenating with "" makes a String. Passing the int directly would pick the setText
        // overload that treats it as a string resource id.
        mDaysTextView.setText("" + days);
        mWatterSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
                // Runs for every change, including programmatic ones, so dragging to 7 shows "7"
                // immediately, even though nothing is saved yet.
                mDaysTextView.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
                // Saves only when the finger lifts, so a drag from 3 to 10 causes a single write
                // of 10 rather than one write per step.
                watterCircleTakeEffect(seekBar.getProgress());
            }
        });
    }

    /**
     * Writes under the same "watter_circle_time" key that setupProgressViews reads back the next
     * time the view is created.
     */
    void watterCircleTakeEffect(int progress) {
        new SharedPref<>(getActivity(), "watter_circle_time", Integer.class).put(progress);
    }

    private void setupSwitchViews() {
        boolean isChecked;
        try {
            isChecked = new SharedPref<>(getActivity(), "switch_notify", Boolean.class).get();
        } catch (PrefException e) {
            // When the stored flag cannot be read, notifications are shown as on.
            isChecked = true;
            e.printStackTrace();
        }
        mToastSwitch.setChecked(isChecked);
        // The listener is attached after setChecked on the line above, so restoring the saved
        // state does not trigger a write back.
        mToastSwitch.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            mToastSwitch.setChecked(isChecked1);
            // Each toggle is saved right away under "switch_notify", the same key read at startup.
            new SharedPref<>(getActivity(), "switch_notify", Boolean.class).put(isChecked1);
        });
    }

    /**
     * Reached through the binder's debounced listener. The confirm button has a null listener, so
     * tapping it only dismisses the dialog.
     */
    @OnClick(R.id.btn_help)
    void OnHelpClick() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.watter_dialog_title)
                .setMessage(R.string.watter_dialog_message)
                .setPositiveButton(R.string.watter_dialog_confirm, null)
                .create()
                .show();
    }


    private void initWeatherReport() {
        mLocationManagerProxy = LocationManagerProxy.getInstance(getActivity());
        // The fragment itself receives the results through the two callbacks below.
        mLocationManagerProxy.requestWeatherUpdates(2, this);
    }

    @Override
    public void onWeatherLiveSearched(AMapLocalWeatherLive liveWeather) {
        // Only a result whose exception carries error code 0 is shown. Any other non-null result
        // has its exception stack printed, and a null result is ignored.
        if (liveWeather != null && liveWeather.getAMapException().getErrorCode() == 0) {
            String city = liveWeather.getCity();
            String weather = liveWeather.getWeather();
            ToastUtils.showLong(city + ":" + weather);
        } else if (liveWeather != null) {
            liveWeather.getAMapException().printStackTrace();
        }
    }

    @Override
    public void onWeatherForecaseSearched(AMapLocalWeatherForecast forecast) {
        // After onDestroyView the view fields are null, so a late answer is dropped.
        if (mTitleView == null) return;
        // Uses the same filter as the live callback: error code 0 fills the rows, any other
        // non-null result prints its exception, and null does nothing.
        if (forecast != null && forecast.getAMapException().getErrorCode() == 0) {
            List<AMapLocalDayWeatherForecast> weatherForecast = forecast.getWeatherForecast();
            // Loops over every returned day, but only indices 0 to 3 have rows. Extra days fall
            // through the switch, and with fewer days the remaining rows keep their earlier text.
            for (int i = 0; i < weatherForecast.size(); i++) {
                AMapLocalDayWeatherForecast cast = weatherForecast.get(i);
                String dayWeather = cast.getDayWeather();
                // For example, "周一     温度：25/18" with the day and night temperatures.
                String info = cast.getWeek() + "     温度：" + cast.getDayTemp() + "/" + cast.getNightTemp();
                switch (i) {
                    // Only the first day also sets the screen title, taking the city from that day
                    // and marking the row as today.
                    case 0: {
                        String city = cast.getCity();
                        mTitleView.setText("天气 - " + city);
                        mWeather0.setText(info + " (今天)");
                        setWeatherIcon(mWeather0, dayWeather);
                        break;
                    }
                    case 1: {
                        mWeather1.setText(info);
                        setWeatherIcon(mWeather1, dayWeather);
                        break;
                    }
                    case 2: {
                        mWeather2.setText(info);
                        setWeatherIcon(mWeather2, dayWeather);
                        break;
                    }
                    case 3: {
                        mWeather3.setText(info);
                        setWeatherIcon(mWeather3, dayWeather);
                        break;
                    }
                }
            }
        } else if (forecast != null) {
            forecast.getAMapException().printStackTrace();
        }
    }

    /**
     * Tests the text in order, so a description containing both 晴 and 雨 gets the first icon.
     * Unmatched text falls back to the same icon as 晴. weather must not be null, since contains is
     * called on it.
     */
    private void setWeatherIcon(WeatherView weatherView, String weather) {
        if (weather.contains("晴")) {
            weatherView.setIcon(R.drawable.na);
        } else if (weather.contains("多云")) {
            weatherView.setIcon(R.drawable.d0);
        } else if (weather.contains("雨")) {
            weatherView.setIcon(R.drawable.d9);
        } else {
            weatherView.setIcon(R.drawable.na);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every view field to null; a weather answer that arrives after this point
        // is dropped.
        ButterKnife.unbind(this);
    }

}
