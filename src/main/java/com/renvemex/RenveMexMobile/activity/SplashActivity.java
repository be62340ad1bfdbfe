/*
 * Plays an animated splash screen, then opens RootActivity. Once the first layout pass has given
 * the views their sizes, nested animator sets drop the logo, bring in the passport image and
 * opening title, then swap the title for the closing message. The outer set's end listener starts
 * RootActivity. onPause strips that listener, and onResume adds it back or, if the sequence has
 * stopped, goes straight on.
 */
package com.renvemex.RenveMexMobile.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renvemex.RenveMexMobile.R;

public class SplashActivity extends AppCompatActivity {

	private static final String TAG = "SplashActivity";
	private ImageView ivPassport;
	private ImageView ivRenveMexLogo;
	private View constraint;
	private TextView mTitleStart;
	private TextView mTvMessageEnd;
	private AnimatorSet animSet;

	/**
	 * Only onAnimationEnd adds behaviour, handing over to RootActivity when the whole outer set
	 * finishes; the other overrides only call super.
	 */
	private Animator.AnimatorListener mListener = new AnimatorListenerAdapter() {
		@Override
		public void onAnimationStart(Animator animation) {
			super.onAnimationStart(animation);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			startRootActivity();
		}

		@Override
		public void onAnimationCancel(Animator animation) {
			super.onAnimationCancel(animation);
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
			super.onAnimationRepeat(animation);
		}

		@Override
		public void onAnimationPause(Animator animation) {
			super.onAnimationPause(animation);
		}

		@Override
		public void onAnimationResume(Animator animation) {
			super.onAnimationResume(animation);
		}
	};

	private Animator.AnimatorListener mStep2Listener = new AnimatorListenerAdapter() {
		@Override
		public void onAnimationStart(Animator animation) {
			super.onAnimationStart(animation);
			mTvMessageEnd.setVisibility(View.VISIBLE);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			startRootActivity();
		}

		@Override
		public void onAnimationCancel(Animator animation) {
			super.onAnimationCancel(animation);
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
			super.onAnimationRepeat(animation);
		}

		@Override
		public void onAnimationPause(Animator animation) {
			super.onAnimationPause(animation);
		}

		@Override
		public void onAnimationResume(Animator animation) {
			super.onAnimationResume(animation);
		}
	};

	private int loaded;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		ivPassport = findViewById(R.id.tvPassport);
		ivRenveMexLogo = findViewById(R.id.ivRenveMexLogo);
		mTitleStart = findViewById(R.id.tvMessageStart);
		mTvMessageEnd = findViewById(R.id.tvMessageEnd);

		mTvMessageEnd.setText(Html.fromHtml("no<br/>passengers<br/>left<br/>behind<sup><small>\u00ae</small></sup>"));

		constraint = findViewById(R.id.constraint);

		// start the animation once, after the first layout pass has measured the views
		ViewTreeObserver observer = constraint.getViewTreeObserver();
		// This listener is never removed and fires on every later layout pass, so the null check
		// on animSet starts the sequence only the first time.
		observer.addOnGlobalLayoutListener(() -> {
			if(animSet == null) {
				startPlayAnimation();
			}
		});
	}

	/**
	 * Reads view widths and bottoms, which are zero before layout. Timeline: logo drop 3000 ms,
	 * set1 2500 ms (its longest child), then set2 after its own 2500 ms delay for 2500 ms more, so
	 * the end listener fires about 10500 ms in.
	 */
	private void startPlayAnimation() {
		animSet = new AnimatorSet();

		AnimatorSet set1 = new AnimatorSet();
		AnimatorSet set2 = new AnimatorSet();

		// Starting at the view's own width brings the passport in from one width to the right; the
		// closing message enters from one width to the left.
		ObjectAnimator anim1 = ObjectAnimator.ofFloat(ivPassport, "translationX", ivPassport.getWidth(), 0);
		ObjectAnimator animAlpha1 = ObjectAnimator.ofFloat(ivPassport, "alpha", 0, 1f);

		ObjectAnimator animAlpha2 = ObjectAnimator.ofFloat(mTvMessageEnd, "alpha", 0, 1f);
		ObjectAnimator anim2 = ObjectAnimator.ofFloat(mTvMessageEnd, "translationX", -mTvMessageEnd.getWidth(), 0);

		ObjectAnimator animStart1 = ObjectAnimator.ofFloat(mTitleStart, "alpha", 0, 1f);
		ObjectAnimator animStart2 = ObjectAnimator.ofFloat(mTitleStart, "translationX", mTitleStart.getWidth(), 0);
		// Reverses animStart2, pushing the title back out one width to the right during set2.
		ObjectAnimator animEnd = ObjectAnimator.ofFloat(mTitleStart, "translationX", 0, mTitleStart.getWidth());

		// Drops the logo by the gap between the two bottom edges, e.g. bottoms of 600 and 1800
		// give 1200 px; Math.abs keeps the move downward.
		ObjectAnimator animRenveMex = ObjectAnimator.ofFloat(ivRenveMexLogo, "translationY", 0, Math.abs(ivRenveMexLogo.getBottom() - constraint.getBottom()));

		// Half of getDuration(), 2500 ms, so the passport arrives together with the title slide.
		anim1.setDuration(getDuration() / 2);
		animStart1.setDuration(500);
		animAlpha1.setDuration(1000);
		animStart2.setDuration(2500);
		animRenveMex.setDuration(3000);

		animAlpha2.setDuration(500);
		anim2.setDuration(2500);

		animEnd.setDuration(2500);
		set2.setStartDelay(2500);
		set2.playTogether(animEnd, animAlpha2, anim2);

		set1.play(animAlpha1).with(anim1).with(animStart2).with(animStart1).before(set2);

		// The listener sits on the outer set only, so RootActivity opens when set2 ends, not after
		// each stage.
		animSet.play(animRenveMex).before(set1);
		animSet.addListener(mListener);

		animSet.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back from the background: the end listener goes back on a sequence still running, and a
		// sequence that ended meanwhile opens RootActivity now.
		if (animSet != null) {
			if (animSet.isStarted()) {
				animSet.addListener(mListener);
			} else {
				startRootActivity();
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Without listeners the end of the sequence does not open RootActivity while the splash is
		// in the background; onResume adds the listener back.
		animSet.removeAllListeners();
	}

	private int getDuration() {
		return 5000;
	}

	private void startRootActivity() {
		Intent intent = new Intent(SplashActivity.this, RootActivity.class);
		startActivity(intent);
		// finish() removes the splash from the back stack, so Back from RootActivity does not
		// return here.
		finish();
	}
}
