// Stand-in for the discrete seek bar library's progress listener.
package org.adw.library.widgets.discreteseekbar;

public interface c_2 {

    void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(DiscreteSeekBar seekBar);

    void onStopTrackingTouch(DiscreteSeekBar seekBar);
}
