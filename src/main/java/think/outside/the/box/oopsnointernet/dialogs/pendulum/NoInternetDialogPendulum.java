/*
 * Dialog for a lost connection, built on BaseNoInternetDialog and wired to a view binding.
 * inflateBinding creates the binding and sets it as the content view, and the other methods read
 * their views from it. Clicks on the three buttons open the matching system settings through
 * NetworkUtils. When connectivity changes, the message text is updated and the wave and airplane
 * animations are started again. The airplane loop runs only while airplane mode is on.
 */
package think.outside.the.box.oopsnointernet.dialogs.pendulum;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import resources.AnimIds;

import resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import think.outside.the.box.oopsnointernet.dialogs.base.BaseNoInternetDialog;

import app.network.NetworkUtils;

import util.WindowUtils;

import databinding.NoInternetPendulumBinding;

public final class NoInternetDialogPendulum extends BaseNoInternetDialog implements View.OnClickListener {
  /**
   * Acts as a Kotlin lateinit property: each read first checks for null and throws
   * UninitializedPropertyAccessException. So inflateBinding must run before setupWindow,
   * updateMessageText, startAnimations or the airplane listeners.
   */
  public NoInternetPendulumBinding binding;

  public Activity activity;

  protected NoInternetDialogPendulum() {
    super(null, null, null, 0);
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void inflateBinding() {
    // Uses the dialog's own layout inflater. The null check below cannot fire, because binding was
    // just assigned.
    NoInternetPendulumBinding inflate = NoInternetPendulumBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    binding = inflate;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    setContentView(binding.getRoot());
  }

  @Override
  public void setupWindow() {
    Window window = getWindow();
    if (window != null) {
      WindowUtils.resize(window, 320, 32);
    }
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView titleView = binding.tvTitle;
    throw null;
  }

  @Override
  public void onClick(View view) {
    // A null view or an id other than the three buttons does nothing.
    if (view != null) {
      int id = view.getId();
      if (id == ViewIds.btn_wifi_on) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        NetworkUtils.openWifiSettings(context);
      } else if (id == ViewIds.btn_mobile_data_on) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        NetworkUtils.openSettings(context);
      } else if (id == ViewIds.btn_airplane_off) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        NetworkUtils.openAirplaneModeSettings(context);
      }
    }
  }

  /**
   * The text is updated before the animations start.
   */
  @Override
  public void onConnectionChanged(boolean isAvailable) {
    updateMessageText(isAvailable);
    startAnimations();
  }

  public final void updateMessageText(boolean isAvailable) {
    TextView textView;
    if (isAvailable) {
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      textView = binding.tvMessage;
    } else {
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      textView = binding.tvMessage;
    }
    throw null;
  }

  /**
   * Each wave view gets a fresh animation with ease-in-out timing. setAnimation schedules it on
   * the view instead of starting it at once.
   */
  public final void startAnimations() {
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ImageView imageView = binding.waveOne;
    Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.lib_wave_1);
    animation.setInterpolator(new AccelerateDecelerateInterpolator());
    imageView.setAnimation(animation);
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    imageView = binding.waveTwo;
    animation = AnimationUtils.loadAnimation(activity, AnimIds.lib_wave_2);
    animation.setInterpolator(new AccelerateDecelerateInterpolator());
    imageView.setAnimation(animation);
    // When airplane mode is off, the airplane view is left as it is and no listeners are attached.
    if (NetworkUtils.isAirplaneModeOn(activity)) {
      Animation airplaneFlyInAnim = AnimationUtils.loadAnimation(activity, AnimIds.lib_airplane_start);
      airplaneFlyInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      Animation airplaneFlyOutAnim = AnimationUtils.loadAnimation(activity, AnimIds.lib_airplane_end);
      airplaneFlyOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
      // The fly-in and fly-out animations restart each other, looping the airplane.
      airplaneFlyInAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation anim) {
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.airplane.startAnimation(airplaneFlyOutAnim);
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }

        @Override
        public void onAnimationStart(Animation anim) {
        }
      });
      airplaneFlyOutAnim.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation anim) {
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          binding.airplane.startAnimation(airplaneFlyInAnim);
        }

        @Override
        public void onAnimationRepeat(Animation anim) {
        }

        @Override
        public void onAnimationStart(Animation anim) {
        }
      });
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Only the fly-in animation is scheduled here. Fly-out first runs when fly-in ends.
      binding.airplane.setAnimation(airplaneFlyInAnim);
    }
  }
}
