package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

/**
 * The type Wheel picker base binding 2
 */
public abstract class WheelPickerBaseBinding2 extends ViewDataBinding {
  /**
   * Instantiates a new Wheel picker base binding 2
   *
   * @param _bindingComponent the binding component
   * @param _root             the root
   * @param _localFieldCount  the local field count
   * @param dayLabel          the day label
   * @param dayPicker         the day picker
   * @param monthLabel        the month label
   * @param monthPicker       the month picker
   * @param yearLabel         the year label
   * @param yearPicker        the year picker
   */
  public WheelPickerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , TextView dayLabel
      , NumberWheelView dayPicker
      , TextView monthLabel
      , NumberWheelView monthPicker
      , TextView yearLabel
      , NumberWheelView yearPicker
       ) {
    // Views arrive as a label and then a wheel for day, month and year in turn; none is kept as a
    // field here.
    super(_bindingComponent, _root, _localFieldCount);
  }

}
