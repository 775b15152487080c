/*
 * Builds the home screen: four cards tied to activity classes, a banner ad, a night-mode toggle
 * restored from the "MODE" preferences, a launch-counting rate prompt and app-update handling.
 * onCreate wires all of this. It reads two shared singletons, RateDialogHelper.instance and
 * AppServices.updateComponent, each created on first use. It also queues an update-info callback
 * and adds installStateListener to the update manager's listener registry. onDestroy removes that
 * same listener under the same two locks, and onResume queues another update-info callback.
 * showUpdateSnackbar builds an indefinite snackbar with a restart action and schedules it by hand.
 */
package com.mileria.ninthsolutions;

import app.core.ObjectHolder;

import snackbar.SnackbarCallback;
import snackbar.SnackbarHolder;
import snackbar.SnackbarRecord;
import snackbar.ViewClickListener;

import callbacks.IndexedCallback;

import update.AppServices;
import update.UpdateManager;
import update.UpdateManagerFactory;

import inject.Provider;

import install.ListenerRegistry;

import executors.MainThreadExecutor;

import listeners.AdsInitializationListener;
import listeners.MainClickListener;
import listeners.RateDialogListener;
import listeners.UpdateInfoListener;

import rate.RateDialogClickListener;
import rate.RateDialogHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.vd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.mileria.ninthsolutions.activities.AppsActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;

import tasks.AppUpdateTask;
import tasks.MainExecutors;
import tasks.SuccessCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;

import updates.UpdateListener;

public class MainActivity extends AppCompatActivity {
	/**
	 * Static, so every instance shares it; onCreate reloads it from the "night" key of the "MODE"
	 * preferences, which defaults to false.
	 */
	public static boolean isNightMode;
	public SharedPreferences preferences;
	public SharedPreferences.Editor preferencesEditor;

	public ImageView nightModeButton, secondaryButton;
	public View textbookSolutionsCard, booksCard, appsCard, notesCard;

	public UpdateManager appUpdateManager;
	/**
	 * The same instance is added to the registry in onCreate and removed in onDestroy, so the add
	 * and the remove match one object.
	 */
	public final UpdateListener installStateListener;
	public final ActivityResultLauncher<IntentSenderRequest> resultLauncher;

	public MainActivity() {
		IndexedCallback resultCallback = new IndexedCallback(13);

		// registers the result launcher with the activity's registry before the activity is started
		resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), resultCallback);
		installStateListener = new UpdateListener(this);
	}

	/**
	 * Fills a card's heading, sub-heading and image by their three child ids, then sets a click
	 * listener that carries the target activity class and classImage; the apps card passes null
	 * for classImage.
	 */
	public static void setupCard(View card, String heading, String subHeading, int imageRes, String classImage, Class activityClass) {
		((TextView) card.findViewById(R.id.card_heading)).setText(heading);
		((TextView) card.findViewById(R.id.sub_heading)).setText(subHeading);
		((ImageView) card.findViewById(R.id.card_image)).setImageResource(imageRes);

		card.setOnClickListener(new ViewClickListener(1, activityClass, classImage));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		View main = findViewById(R.id.main);

		IndexedCallback callback = new IndexedCallback(12);

		ViewCompat.setOnApplyWindowInsetsListener(main, callback);

		MobileAds.initialize(this, new AdsInitializationListener());

		AdView bannerAdView = findViewById(R.id.bannerAdView);
		AdRequest adRequest = new AdRequest.Builder().build();

		//load ads in banner
		bannerAdView.loadAd(adRequest);

		nightModeButton  = findViewById(R.id.night_mode);
		secondaryButton  = findViewById(R.id.secondary_card_button);
		textbookSolutionsCard = findViewById(R.id.textbookSolutionsCard);
		notesCard = findViewById(R.id.notesCard);
		booksCard = findViewById(R.id.booksCard);
		appsCard = findViewById(R.id.other_apps_card);

		setupCard(textbookSolutionsCard, "\u0938\u092e\u093e\u0927\u093e\u0928", "Textbook Solutions", R.drawable.bb_books, getString(R.string.name), SubjectActivity.class);
		setupCard(booksCard, "\u0915\u093f\u0924\u093e\u092c\u0947\u0902", "Class 9th Books", R.drawable.wall_book, getString(R.string.bname), SubjectActivity.class);
		setupCard(notesCard, "\u0928\u094b\u091f\u094d\u0938", "Class 9th Notes", R.drawable.ic_notes, getString(R.string.note_name), SubjectActivity.class);
		setupCard(appsCard, "\u0905\u0928\u094d\u092f Apps", "Try our others useful apps", R.drawable.ico, null, AppsActivity.class);

		//fetching shared preferences that contain saved value for user interface theme
		preferences = getSharedPreferences("MODE", MODE_PRIVATE);

		//new night mode value according to value fetched from preferences
		isNightMode = preferences.getBoolean("night", false);

		// Only the night case is applied here; with false the default night mode is left unchanged
		// and the button keeps its layout image.
		if (isNightMode) {
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
			nightModeButton.setImageResource(R.drawable.ic_day);
		}

		// Index 0 goes to the night-mode button and 1 to the secondary button; index 2 is used
		// later for the snackbar restart action.
		nightModeButton.setOnClickListener(new MainClickListener(this, 0));
		secondaryButton.setOnClickListener(new MainClickListener(this, 1));

		// rate dialog: counts launches and shows the prompt once the thresholds are met
		if (RateDialogHelper.instance == null) {
			// The instance is checked again under the class lock, so only one helper is created
			// even if two callers pass the outer check together.
			synchronized (RateDialogHelper.class) {
				if (RateDialogHelper.instance == null) {
					RateDialogHelper.instance = new RateDialogHelper(this);
				}
			}
		}
		RateDialogHelper rateHelper = RateDialogHelper.instance;
		// These thresholds are written onto the shared helper on every onCreate: at least 3
		// launches, 0 days since install and 2 days since the stored remind time.
		rateHelper.installDays = 0;
		rateHelper.launchTimes = 3;
		rateHelper.remindInterval = 2;
		ObjectHolder rateOptions = rateHelper.options;
		RateDialogListener rateListener = new RateDialogListener();
		// Only a weak reference is stored; the dialog code below reads it back and gets null if
		// the holder is empty or the referent was cleared.
		rateOptions.value = new WeakReference<>(rateListener);
		Context rateContext = rateHelper.context;
		// The install date is written only while it is still 0, so the first launch fixes it and
		// later launches keep it.
		if (AppServices.getPreferences(rateContext).getLong("android_rate_install_date", 0L) == 0L) {
			SharedPreferences.Editor editor = AppServices.getPreferences(rateContext).edit();
			editor.putLong("android_rate_install_date", new Date().getTime());
			editor.apply();
		}
		// The count goes up before the check below, so the first launch stores 1 and the third
		// stores 3, which meets launchTimes 3.
		int launchTimes = AppServices.getPreferences(rateContext).getInt("android_rate_launch_times", 0) + 1;
		SharedPreferences.Editor editor = AppServices.getPreferences(rateContext).edit();
		editor.putInt("android_rate_launch_times", launchTimes);
		editor.apply();

		RateDialogHelper checkHelper = RateDialogHelper.instance;
		Context checkContext = checkHelper.context;
		// The prompt needs the agree flag, which counts as true when absent, and the launch
		// threshold.
		if (AppServices.getPreferences(checkContext).getBoolean("android_rate_is_agree_show_dialog", true)
				&& AppServices.getPreferences(checkContext).getInt("android_rate_launch_times", 0) >= checkHelper.launchTimes) {
			long installDate = AppServices.getPreferences(checkContext).getLong("android_rate_install_date", 0L);
			int installDays = checkHelper.installDays;
			// With installDays 0 the required span is 0 ms, so any install date that is not in the
			// future passes.
			if (new Date().getTime() - installDate >= installDays * 86400000) {
				long remindDate = AppServices.getPreferences(checkContext)
						.getLong("android_rate_remind_interval", 0L);
				int remindInterval = checkHelper.remindInterval;
				// With remindInterval 2 the required span is 172,800,000 ms. A stored remind time
				// of 0 passes, while one stored an hour ago does not.
				if (new Date().getTime() - remindDate >= remindInterval * 86400000) {
					RateDialogHelper dialogHelper = RateDialogHelper.instance;
					// No dialog is built once the activity is finishing, so nothing is shown on a
					// closing window.
					if (!isFinishing()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this, 0);
						ObjectHolder dialogOptions = dialogHelper.options;
						builder.setMessage(getString(R.string.rate_dialog_message));
						builder.setTitle(getString(R.string.rate_dialog_title));
						// Not cancelable, so back presses and outside touches do not close it;
						// only its three buttons do.
						builder.setCancelable(false);
						Reference listenerRef = (WeakReference) dialogOptions.value;
						RateDialogListener dialogListener;
						if (listenerRef != null) {
							dialogListener = (RateDialogListener) listenerRef.get();
						} else {
							dialogListener = null;
						}
						// Only the positive button also receives the options holder; the neutral
						// and negative buttons are told apart by indices 1 and 2.
						builder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateDialogClickListener(dialogOptions, this, dialogListener));
						builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateDialogClickListener(this, dialogListener, 1));
						builder.setNegativeButton(getString(R.string.rate_dialog_no), new RateDialogClickListener(this, dialogListener, 2));
						builder.create().show();
					}
				}
			}
		}

		// checks for an app update and listens for install state changes
		ObjectHolder updateComponent;
		// Created once under the class lock. The application context is preferred so the shared
		// holder is not tied to this activity, and the activity is the fallback when that context
		// is null.
		synchronized (AppServices.class) {
			if (AppServices.updateComponent == null) {
				Context applicationContext = getApplicationContext();
				UpdateManagerFactory factory = new UpdateManagerFactory(applicationContext == null ? this : applicationContext, 0);
				AppServices.updateComponent = new ObjectHolder(factory);
			}
			updateComponent = AppServices.updateComponent;
		}

		// The holder's value is a Provider whose get() yields the update manager that both
		// onResume and onDestroy use.
		appUpdateManager = (UpdateManager) ((Provider) updateComponent.value).get();

		AppUpdateTask mainAppUpdateInfo = appUpdateManager.getAppUpdateInfo();
		// Index 1 marks the listener queued from onCreate; onResume queues one with index 0.
		UpdateInfoListener updateInfoListener = new UpdateInfoListener(this, 1);
		MainThreadExecutor executor = MainExecutors.mainThread;
		SuccessCallback successCallback = new SuccessCallback(executor, updateInfoListener);
		// The callback runs through the main-thread executor, and it is queued before
		// notifyListeners so that call can reach it.
		mainAppUpdateInfo.listenerQueue.add(successCallback);
		mainAppUpdateInfo.notifyListeners();

		UpdateManager updateManager = appUpdateManager;
		UpdateListener listener = installStateListener;
		// Locks the manager and then its registry in the same order as onDestroy, keeping
		// registration and removal consistent.
		synchronized (updateManager) {
			ListenerRegistry registry = updateManager.listenerRegistry;
			synchronized (registry) {
				registry.logger.log("registerListener");
				if (listener == null) {
					throw new NullPointerException("Registered Play Core listener should not be null.");
				}
				// Registered in onCreate and removed in onDestroy, so it stays registered while
				// the activity is stopped and comes back.
				registry.listeners.add(listener);
				registry.updateRegistration();
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Runs on every resume, including right after onCreate, so each return to the screen
		// queues another update-info callback.
		AppUpdateTask appUpdateInfo = appUpdateManager.getAppUpdateInfo();
		UpdateInfoListener updateInfoListener = new UpdateInfoListener(this, 0);
		MainThreadExecutor executor = MainExecutors.mainThread;
		SuccessCallback successCallback = new SuccessCallback(executor, updateInfoListener);
		appUpdateInfo.listenerQueue.add(successCallback);
		appUpdateInfo.notifyListeners();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Locks the manager, then its registry, in the same order as onCreate.
		UpdateManager updateManager = appUpdateManager;
		UpdateListener listener = installStateListener;
		synchronized (updateManager) {
			ListenerRegistry registry = updateManager.listenerRegistry;
			synchronized (registry) {
				registry.logger.log("unregisterListener");
				if (listener == null) {
					throw new NullPointerException("Unregistered Play Core listener should not be null.");
				}
				// Removes the same installStateListener instance that onCreate added.
				registry.listeners.remove(listener);
				registry.updateRegistration();
			}
		}
	}

	public final void showUpdateSnackbar() {
		View view = findViewById(android.R.id.content);
		ViewGroup content = null;

		// walks up from the content view to find a parent for the snackbar
		do {

			// A CoordinatorLayout ends the walk at once, and so does a FrameLayout with the
			// content id. Any other FrameLayout is kept as a fallback while the walk goes on. The
			// result is the nearest CoordinatorLayout or content frame, else the outermost
			// FrameLayout passed.
			if (view instanceof CoordinatorLayout) {
				content = (ViewGroup) view;

				break;
			} else if (view instanceof FrameLayout) {

				if (view.getId() == android.R.id.content) {
					content = (ViewGroup) view;

					break;
				} else {
					content = (ViewGroup) view;
				}
			}

			if (view != null) {
				ViewParent parent = view.getParent();
				// A parent that is not a View ends the loop.
				view = parent instanceof View ? (View) parent : null;
			} else view = null;


		} while (view != null);

		// Reached only when no CoordinatorLayout or FrameLayout lies on the way up.
		if (content == null) {
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		}

		Context context = content.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		TypedArray ta = context.obtainStyledAttributes(SnackbarHolder.SNACKBAR_STYLE_ATTRS);

		// A missing attribute resolves to -1. If either one is missing the design layout is
		// inflated, otherwise the material one.
		int snackbarButtonStyleResId = ta.getResourceId(0, -1);
		int snackbarTextViewStyleResId = ta.getResourceId(1, -1);

		// Recycled right after both ids are read, since the array is not used again.
		ta.recycle();

		// Passing content with attachToRoot false gives the view layout params from content
		// without adding it to content.
		SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
				(snackbarTextViewStyleResId == -1 || snackbarButtonStyleResId == -1)
						? R.layout.design_layout_snackbar_include
						: R.layout.mtrl_layout_snackbar_include,
				content,
				false
		);

		// The same content layout is passed twice; the message and action views below are then
		// reached as the first child of snackbar.view.
		SnackbarHolder snackbar = new SnackbarHolder(context, content, contentLayout, contentLayout);
		((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("An update has just been downloaded.");
		snackbar.duration = Snackbar.LENGTH_INDEFINITE;

		// The restart action's click listener wraps both the snackbar and this listener.
		MainClickListener restartListener = new MainClickListener(this, 2);

		Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();

		if (TextUtils.isEmpty("RESTART")) {
			actionView.setVisibility(View.GONE);
			actionView.setOnClickListener(null);
			snackbar.hasAction = false;
		} else {
			snackbar.hasAction = true;
			actionView.setVisibility(View.VISIBLE);
			actionView.setText("RESTART");
			actionView.setOnClickListener(new ViewClickListener(0, snackbar, restartListener));
		}

		int actionColor = getResources().getColor(R.color.green);
		((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(actionColor);

		vd snackbarManager = vd.m();

		int duration = snackbar.duration;

		// Applies only to timed durations. On API 29 and above the system's recommended timeout
		// replaces the value, and controls are counted only when an action is shown. Older
		// versions keep the snackbar up indefinitely when it has an action and touch exploration
		// is on.
		if (duration != Snackbar.LENGTH_INDEFINITE) {
			if (Build.VERSION.SDK_INT >= 29) {
				duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(
						duration,
						(snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
								| AccessibilityManager.FLAG_CONTENT_ICONS
								| AccessibilityManager.FLAG_CONTENT_TEXT
				);
			} else {
				if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
					duration = Snackbar.LENGTH_INDEFINITE;
				}
			}
		}

		// This callback is the key matched against the records below.
		SnackbarCallback snackbarRef = snackbar.managerCallback;

		synchronized (snackbarManager.k) {
			// When the check on this callback passes, the current record takes the new duration.
			// Its queued Handler messages are removed before it is passed back, so messages queued
			// for the earlier duration are dropped.
			if (snackbarManager.o(snackbarRef)) {

				SnackbarRecord currentSnackbar = (SnackbarRecord) snackbarManager.m;

				currentSnackbar.duration = duration;

				((Handler) snackbarManager.l).removeCallbacksAndMessages(currentSnackbar);

				snackbarManager.t((SnackbarRecord) snackbarManager.m);

			} else {

				SnackbarRecord nextSnackbar = (SnackbarRecord) snackbarManager.n;

				// If the queued record already wraps this callback, only its duration changes, so
				// calling again does not queue a second record.
				if ((nextSnackbar != null) && (nextSnackbar.callback.get() == snackbarRef)) {

					((SnackbarRecord) snackbarManager.n).duration = duration;

				} else {

					// Otherwise a new record replaces whatever was queued, keyed by this
					// callback's weak holder.
					snackbarManager.n = new SnackbarRecord(duration, snackbarRef);
				}

				SnackbarRecord currentSnackbar = (SnackbarRecord) snackbarManager.m;

				// The next record is promoted only when nothing is showing or the current one
				// cannot be dismissed as consecutive.
				if (currentSnackbar == null || !snackbarManager.e(currentSnackbar, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {

					// The current slot is cleared before u() is called, so the queued record is
					// the one taken next.
					snackbarManager.m = null;

					snackbarManager.u();

				}
			}
		}
	}
}
