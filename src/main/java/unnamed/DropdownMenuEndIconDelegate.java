/*
 * Drives the arrow end icon of a text input layout whose field must be an AutoCompleteTextView
 * dropdown. initAnimators has to run before setEditText and the accessibility callbacks, since
 * they read accessibilityManager, which is set only there. Clicks, focus changes and accessibility
 * events lead to toggleDropDown, which uses clickPending and lastTouchTime to drop a toggle that
 * arrives within 300 ms of one already handled. setDropDownOpen records the new state and starts
 * the arrow animator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
  /**
   * Set after onAccessibilityEvent toggles; the next toggleDropDown call clears it without
   * toggling, unless more than 300 ms have passed.
   */
  public boolean clickPending;
  public ValueAnimator arrowFadeInAnimator;
  /**
   * Starts at Long.MAX_VALUE, so until a real time is stored the elapsed value in toggleDropDown
   * is negative and counts as expired.
   */
  public long lastTouchTime;
  public final int showDuration;
  public boolean isDropDownFocused;
  public final DropdownClickListener onClickListener;
  public final int hideDuration;
  public final TimeInterpolator interpolator;
  @Nullable
  public AutoCompleteTextView dropDownView;
  @Nullable
  public AccessibilityManager accessibilityManager;
  public final DropdownFocusListener onFocusChangeListener;
  public ValueAnimator arrowFadeOutAnimator;
  public boolean isDropDownOpen;
  public final TouchExplorationListener touchExplorationListener;

  @Override
  public final View.OnClickListener getOnClickListener() {
    return this.onClickListener;
  }

  @Override
  public final void dismissDropDownIfNeeded() {
    // The dropdown is dismissed only when touch exploration is on, AccessibilityUtils reports the
    // field editable, and the end icon lacks focus; the ShowDropdownRunnable is posted in every
    // case.
    if (this.accessibilityManager.isTouchExplorationEnabled() && AccessibilityUtils.isEditable(dropDownView) && !this.endIconView.hasFocus()) {
      this.dropDownView.dismissDropDown();
    }

    this.dropDownView.post(new ShowDropdownRunnable(this, 7));
  }

  @Override
  public final View.OnFocusChangeListener getOnFocusChangeListener() {
    return this.onFocusChangeListener;
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return R.string.exposed_dropdown_menu_content_description;
  }

  @Override
  public final boolean isValidInputType(int inputType) {
    // Every input type except 0 is accepted.
    return inputType != 0;
  }

  @Override
  public final int getIconDrawableResId() {
    return R.drawable.mtrl_dropdown_arrow;
  }

  @Override
  public final boolean isDropDownFocused() {
    return this.isDropDownFocused;
  }

  @Override
  public final boolean isDropDownOpen() {
    return this.isDropDownOpen;
  }

  @Override
  public final void setEditText(@NonNull EditText editText) {
    if (!(editText instanceof AutoCompleteTextView)) {
      // Any EditText other than AutoCompleteTextView is rejected, since the popup calls used
      // throughout need that type.
      throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    } else {
      this.dropDownView = (AutoCompleteTextView)editText;
      this.dropDownView.setOnTouchListener((new DropdownTouchListener(this)));
      this.dropDownView.setOnDismissListener((new DropdownDismissListener(this)));
      this.dropDownView.setThreshold(0);
      this.textInputLayout.setErrorIconDrawable((Drawable)null);
      if (!AccessibilityUtils.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
        // Set only for a non-editable field while touch
        // exploration is on.
        ViewCompat.setImportantForAccessibility(this.endIconView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
      }

      this.textInputLayout.setEndIconVisible(true);
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat compat) {
    if (!AccessibilityUtils.isEditable(dropDownView)) {
      compat.setClassName(Spinner.class.getName());
    }

    boolean isShowingHintText;
    // On API 26 and up the hint flag is read straight from the node info; older versions take the
    // value from the compat wrapper. When it is true, the hint text is set to null.
    isShowingHintText = Build.VERSION.SDK_INT >= 26 ? compat.unwrap().isShowingHintText() : compat.isShowingHintText();

    if (isShowingHintText) {
      compat.setHintText(null);
    }

  }

  @Override
  public final void onAccessibilityEvent(AccessibilityEvent event) {
    boolean flag;
    if (this.accessibilityManager.isEnabled() && !AccessibilityUtils.isEditable(dropDownView)) {
      // Accessibility focus and view focus events toggle only
      // when the state says open but the popup is not showing, so the toggle closes that open
      // state. A click always toggles.
      flag = (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) && this.isDropDownOpen && !this.dropDownView.isPopupShowing();
      if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || flag) {
        this.toggleDropDown();
        // Marks this toggle as handled, so a click that reaches toggleDropDown within 300 ms is
        // swallowed instead of toggling back.
        this.clickPending = true;
        this.lastTouchTime = System.currentTimeMillis();
      }

    }
  }

  @Override
  public final void initAnimators() {
    // Fade-in runs from 0 to 1 over showDuration and fade-out from 1 to 0 over hideDuration; only
    // fade-out gets the end listener.
    ValueAnimator animator = this.arrowFadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setInterpolator(this.interpolator);
    animator.setDuration(this.showDuration);
    animator.addUpdateListener(new ArrowAnimationUpdateListener(this, 0));
    animator = this.arrowFadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
    animator.setInterpolator(this.interpolator);
    animator.setDuration(this.hideDuration);
    animator.addUpdateListener(new ArrowAnimationUpdateListener(this, 0));
    animator.addListener(new ArrowAnimationEndListener(this, 0));
    this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
  }

  @Override
  public final void tearDown() {
    AutoCompleteTextView view = this.dropDownView;
    if (view != null) {
      view.setOnTouchListener(null);
      view.setOnDismissListener(null);
    }
  }

  @Override
  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
    return this.touchExplorationListener;
  }

  public final void setDropDownOpen(boolean open) {
    // A call with the current state does nothing; a change cancels any running fade-in and starts
    // the fade-out animator.
    if (this.isDropDownOpen != open) {
      this.isDropDownOpen = open;
      this.arrowFadeInAnimator.cancel();
      this.arrowFadeOutAnimator.start();
    }

  }

  public final void toggleDropDown() {
    boolean expired;
    if (this.dropDownView == null) {
      return;
    } else {
      // Example: lastTouchTime 1000 and now 1200 give elapsed 200, which is not expired, so a
      // pending click is used up and nothing toggles. With now 1400, elapsed 400 clears
      // clickPending and the dropdown toggles.
      long elapsed = System.currentTimeMillis() - this.lastTouchTime;
      expired = elapsed < 0L || elapsed > 300L;
    }

    if (expired) {
      this.clickPending = false;
    }

    if (!this.clickPending) {
      this.setDropDownOpen(!this.isDropDownOpen);
      // Opening requests focus before showDropDown; closing dismisses the popup.
      if (this.isDropDownOpen) {
        this.dropDownView.requestFocus();
        this.dropDownView.showDropDown();
      } else {
        this.dropDownView.dismissDropDown();
      }

    } else {
      this.clickPending = false;
    }
  }

  public DropdownMenuEndIconDelegate(@NonNull TextInputLayoutHost textInputLayout) {
    super(textInputLayout);
    this.onClickListener = new DropdownClickListener(this, 1);
    this.onFocusChangeListener = new DropdownFocusListener(this, 1);
    this.touchExplorationListener = new TouchExplorationListener(this, 1);
    this.lastTouchTime = Long.MAX_VALUE;
    // Both durations read motionDurationShort3, passing 67 and 50 as the defaults to
    // ActivityUtils.resolveInteger.
    this.showDuration = ActivityUtils.resolveInteger(textInputLayout.getContext(), R.attr.motionDurationShort3, 67);
    this.hideDuration = ActivityUtils.resolveInteger(textInputLayout.getContext(), R.attr.motionDurationShort3, 50);
    this.interpolator = ActivityUtils.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
  }

}
