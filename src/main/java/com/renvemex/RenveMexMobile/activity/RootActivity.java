/*
 * Hosts every screen of the app as a fragment in one container and keeps the navigation state
 * those screens share: a screen id, a bottom-menu id, a back stack for the main menu and a
 * remembered screen for each other menu. Every screen change goes through setFragment, which
 * updates history and the per-menu memory, builds the fragment from its id with createFragment and
 * commits a replace with a direction-specific animation. The menu handlers, goBack and
 * onBackPressed all turn taps into setFragment calls, and the tab handlers call setActiveMenu
 * first because setFragment reads active_menu and last_menu. Opening the camera waits for run and
 * onRequestPermissionsResult until the runtime permissions are granted. Data for the current order
 * (passports, order, JSON replies, applicant index) lives in public fields, is cleared whenever
 * MAIN or SELECT_SERVICE is shown, and is carried across recreation by onSaveInstanceState and
 * onCreate.
 */
package com.renvemex.RenveMexMobile.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.BuildConfig;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.fragment.AboutFragment;
import com.renvemex.RenveMexMobile.fragment.AdditionalReqForUrgProcessingFragment;
import com.renvemex.RenveMexMobile.fragment.ApplicantInformationFragment;
import com.renvemex.RenveMexMobile.fragment.ApplicantQualificationFragment;
import com.renvemex.RenveMexMobile.fragment.ApplicantReviewFragment;
import com.renvemex.RenveMexMobile.fragment.BaseFragment;
import com.renvemex.RenveMexMobile.fragment.CameraFragment;
import com.renvemex.RenveMexMobile.fragment.ContactUsFragment;
import com.renvemex.RenveMexMobile.fragment.ContactUsResultFragment;
import com.renvemex.RenveMexMobile.fragment.DigitalDeliveryDetailsFragment;
import com.renvemex.RenveMexMobile.fragment.DigitalOrderCompleteFragment;
import com.renvemex.RenveMexMobile.fragment.GovernmentFeePaymentOptionsFragment;
import com.renvemex.RenveMexMobile.fragment.InboundShippingFragment;
import com.renvemex.RenveMexMobile.fragment.MainFragment;
import com.renvemex.RenveMexMobile.fragment.MultipleApplicantFragment;
import com.renvemex.RenveMexMobile.fragment.OrderCompleteFragment;
import com.renvemex.RenveMexMobile.fragment.OrderDetailsFragment;
import com.renvemex.RenveMexMobile.fragment.OrderNotFoundFragment;
import com.renvemex.RenveMexMobile.fragment.OrderRetakeFragment;
import com.renvemex.RenveMexMobile.fragment.OrderStatusFragment;
import com.renvemex.RenveMexMobile.fragment.OrderStatusResultFragment;
import com.renvemex.RenveMexMobile.fragment.PassportBookFragment;
import com.renvemex.RenveMexMobile.fragment.PassportServicesFragment;
import com.renvemex.RenveMexMobile.fragment.PaymentFragment;
import com.renvemex.RenveMexMobile.fragment.PhotoFragment;
import com.renvemex.RenveMexMobile.fragment.PhotoReviewFragment;
import com.renvemex.RenveMexMobile.fragment.PrintShipInstructionsFragment;
import com.renvemex.RenveMexMobile.fragment.ProcessingTimeFragment;
import com.renvemex.RenveMexMobile.fragment.RenewOrderCompleteFragment;
import com.renvemex.RenveMexMobile.fragment.RenewPhotosFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalContactInfoFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalCorrectnessFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalOverviewFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalPassportTypeFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalQualificationsFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalReminderFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalReminderResultFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalSorryPacketFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalSorryPacketResultFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalVerificationFailFragment;
import com.renvemex.RenveMexMobile.fragment.RenewalVerificationFragment;
import com.renvemex.RenveMexMobile.fragment.ReportLostPassportFragment;
import com.renvemex.RenveMexMobile.fragment.ReturnShippingOptionsFragment;
import com.renvemex.RenveMexMobile.fragment.SelectApplicantFragment;
import com.renvemex.RenveMexMobile.fragment.SelectServiceFragment;
import com.renvemex.RenveMexMobile.fragment.SettingsFragment;
import com.renvemex.RenveMexMobile.fragment.ShippingAddressFragment;
import com.renvemex.RenveMexMobile.fragment.ShippingDetailsFragment;
import com.renvemex.RenveMexMobile.fragment.SubmitRetakesFragment;
import com.renvemex.RenveMexMobile.fragment.SubmitWithOrderFragment;
import com.renvemex.RenveMexMobile.fragment.UrgentServiceOptionsFragment;
import com.renvemex.RenveMexMobile.fragment.VisasFragment;
import com.renvemex.RenveMexMobile.fragment.VisasResultFragment;
import com.renvemex.RenveMexMobile.model.DeviceData;
import com.renvemex.RenveMexMobile.model.Order;
import com.renvemex.RenveMexMobile.model.Passport;
import com.renvemex.RenveMexMobile.util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Runnable so it can post itself to a Handler as the delayed permission check in run.
 */
@SuppressWarnings({"Convert2Lambda"})
public class RootActivity extends AppCompatActivity implements Runnable {

    private static final String TAG = "RootActivity";

    // Request code that onRequestPermissionsResult matches to recognise the camera and storage
    // request made in run.
    private static final int PERMISSION_REQUEST = 11;

    // Instance-state keys; each put in onSaveInstanceState and the matching get in onCreate must
    // use the same key.
    private static final String BUNDLE_JSON_OBJECT = "BUNDLE_JSON_OBJECT";
    private static final String BUNDLE_JSON_ARRAY = "BUNDLE_JSON_ARRAY";
    private static final String BUNDLE_ORDER = "BUNDLE_ORDER";
    private static final String BUNDLE_PASSPORTS = "BUNDLE_PASSPORTS";
    private static final String BUNDLE_APPLICANT_NUMBER = "BUNDLE_APPLICANT_NUMBER";
    private static final String BUNDLE_FORCE_SEND_ORDER = "BUNDLE_FORCE_SEND_ORDER";
    private static final String BUNDLE_HISTORY = "BUNDLE_HISTORY";
    // Holds a four-slot int array: active menu, active screen, sub-menu and last main screen.
    private static final String BUNDLE_SCREEN = "BUNDLE_SCREEN";

    public static final String FNAME = "Alex";
    public static final String LNAME = "Doe";
    public static final String EMAIL = "alex.doe@mail.example";
    public static final String PHONE = "5550100199";

    public static final String ADDRESS1 = "100 Sample Road";
    public static final String ADDRESS2 = "Suite 100";
    public static final String CITY = "Springfield";
    public static final String ZIP = "00000";
    public static final String CARD_NUMBER = "0000000000000000";

    // Screen ids and menu ids are separate sets that reuse the same numbers (MAIN and MAIN_MENU
    // are both 1, CAMERA and APP_SETTINGS_MENU are both 4), so screen ids are compared only with
    // active_fragment and menu ids only with active_menu.
    public static final int MAIN = 1;
    public static final int MAIN_MENU = 1;

    public static final int SELECT_SERVICE = 2;

    public static final int CAMERA = 4;
    public static final int APP_SETTINGS_MENU = 4;

    public static final int SELECT_PASSPORT_BOOK_OPTIONS = 302;

    public static final int GOVERNMENT_FEE_PAYMENT = 303;
    public static final int MULTIPLE_APPLICANT = 304;
    public static final int ADD_APPLICANT = 305;
    public static final int APPLICANT_INFORMATION = 306;
    public static final int APPLICANT_MULTIPLE_APPLICANT_REVIEW = 307;

    // On Back, setFragment lowers a secondary menu's remembered screen id by one but not below the
    // menu's start id, so screens after a start screen are counted as steps above it, e.g. 102
    // becomes 101.
    public static final int CONTACT_US = 201;
    public static final int CONTACT_US_MENU = 3;
    public static final int CONTACT_US_RESULT = 202;
    public static final int ORDER_STATUS = 101;
    public static final int ORDER_STATUS_MENU = 2;
    public static final int ORDER_STATUS_RESULT = 102;

    public static final int ABOUT = 10;

    public static final int VISA = 11;
    public static final int VISA_RESULT = 12;

    public static final int RENEWAL_REMINDER = 13;
    public static final int RENEWAL_REMINDER_RESULT = 14;

    public static final int PASSPORT_SERVICES = 15;

    public static final int RENEWAL_OVERVIEW = 16;
    public static final int RENEWAL_QUALIFICATIONS = 17;
    public static final int RENEWAL_VERIFICATION_FAIL = 18;
    public static final int RENEWAL_VERIFICATION = 19;
    public static final int RENEWAL_PASSPORT_TYPE = 20;
    public static final int PROCESSING_TIME = 21;
    public static final int INBOUND_SHIPPING = 22;
    public static final int RETURN_SHIPPING_OPTIONS = 23;
    public static final int RENEWAL_CONTACT_INFO = 24;
    public static final int RENEW_PHOTOS = 25;
    public static final int RENEW_ORDER_COMPLETE = 26;

    public static final int SUBMIT_WITH_ORDER = 27;
    public static final int SELECT_APPLICANT = 28;
    public static final int ORDER_COMPLETE = 29;
    public static final int SUBMIT_RETAKES = 30;
    public static final int DIGITAL_DELIVERY_DETAILS = 31;
    public static final int DIGITAL_ORDER_COMPLETE = 32;
    public static final int ORDER_RETAKE = 33;
    public static final int PHOTO = 34;
    public static final int RENEWAL_SORRY_PACKET = 36;
    public static final int REPORT_LOST_PASSPORT = 37;
    public static final int RENEWAL_SORRY_PACKET_RESULT = 38;

    public static final int RENEWAL_CORRECTNESS = 39;
    public static final int RENEWAL_ADDITIONAL_URGENT_PROCESSING = 40;
    public static final int RENEWAL_URGENT_SERVICE_LEVEL = 41;

    public static final int ORDER_DETAILS = 6;
    public static final int SHIPPING_DETAILS = 7;
    public static final int SHIPPING_ADDRESS = 8;
    public static final int PAYMENT = 9;

    public static final int ORDER_NOT_FOUND = 35;

    public static final int PRINT_SHIP_INSTRUCTIONS = 3;

    // Sub-menu ids are a third numbering that again reuses small values.
    public static final int SUBMIT_WITH_ORDER_SUB_MENU = 3;
    public static final int RENEW_YOUR_PASSPORT_SUB_MENU = 1;
    public static final int DIGITAL_DELIVERY_SUB_MENU = 4;
    public static final int PRINT_SHIP_SUB_MENU = 2;
    public static final int SUBMIT_RETAKES_SUB_MENU = 5;

    public static final int PHOTO_REVIEW = 5;

    public static final int SETTINGS = 301;

    private TextView tv_title;
    private TextView tv_navigation;
    private View toolbar_container;
    private View ll_description_on_top;

    // Id of the screen shown now. setFragment assigns it only at the end of a committed move, so
    // during setFragment it still names the screen being left.
    public int active_fragment = MAIN;

    // Highlighted bottom tab; setFragment pushes to and pops from history only while this is
    // MAIN_MENU.
    public int active_menu = MAIN_MENU;

    // Saved and restored together with the screen ids.
    public int active_sub_menu;

    // Screen each menu returns to when its tab is selected again; updateLastFragment writes them
    // as a screen is left. Of these, only last_main_fragment survives recreation.
    public int last_order_status_fragment = ORDER_STATUS;
    public int last_contact_us_fragment = CONTACT_US;
    public int last_main_fragment = MAIN;
    public int last_app_settings_fragment = SETTINGS;

    // Menu that was active before the latest setActiveMenu call; when it is not MAIN_MENU, a plain
    // Back in the main menu re-shows the top of history instead of popping it.
    public int last_menu = MAIN_MENU;

    // Direction of the latest setFragment call, kept so a camera request that had to wait for
    // permission reopens with the same animation and history handling.
    public boolean back;

    public boolean retake;

    // Main-menu back stack of screen ids: forward moves append, Back pops, and a Back to MAIN
    // restarts it as just MAIN.
    public LinkedList<Integer> history;

    // Loaded in onResume, so it is null until the first resume.
    public Animation shake;

    // The flow data from here on is cleared by resetTempData; the two JSON values are saved as
    // strings across recreation.
    public boolean now = false;
    public JSONObject jsonObject;
    public JSONArray jsonArray;

    public Order order;

    public String orderErrorMessage;
    public boolean mForceSendOrder;

    public View ll_root;

    public String orderNumber;

    public String prevOrderNumber;

    // While true, Back only broadcasts DISMISS_POPUP instead of navigating.
    public boolean isMessageShowing;

    // Birth month and year copied by doQualifyLogic just before the verification screen opens;
    // zero after a reset.
    public int month;

    public int year;

    // Applicants of the current order, indexed by mApplicantNumber. resetTempData only empties
    // this list, but onCreate replaces it with the restored one.
    public ArrayList<Passport> passports;

    // Rebuilt by setDeviceData whenever the camera opens and after recreation, because it is not
    // saved.
    public DeviceData deviceData;

    // Cached answer for the camera and storage permissions. It is not saved, so after recreation
    // run checks the real permission state again.
    private boolean got_camera_permission;

    // Reason shown by the sorry-packet screen, set by doQualifyLogic right before that screen
    // opens; -1 after a reset.
    public int sorryPacketType;

    // Keeps setFragment from posting a second permission check while one request is pending;
    // cleared when the answer arrives.
    private boolean permissionRequestInProgress;

    // Index of the current applicant in passports; getPassport turns negative values into 0.
    public int mApplicantNumber;

    public double m_lowestPicturePrice;
    public double m_additionalPicturePrice;

    public double m_pptdamaged;
    public double m_realid_info;
    public double m_pptBasePrice;
    public double m_cc_fee_base;
    public double m_cc_fee_percent;
    public double m_terms_conditions;

    // Clears the per-order flow state. setFragment calls it whenever MAIN or SELECT_SERVICE is
    // shown, forward or back; navigation fields such as history, menus and remembered screens are
    // left as they are.
    private void resetTempData() {
        mApplicantNumber = 0;
        now = false;
        jsonObject = null;
        jsonArray = null;
        mForceSendOrder = false;
        order = null;
        orderNumber = null;
        prevOrderNumber = null;
        isMessageShowing = false;
        orderErrorMessage = null;
        year = 0;
        month = 0;
        // Empties the existing list rather than replacing it, so anything still holding this list
        // sees it empty.
        passports.clear();
        deviceData = null;
        sorryPacketType = -1;
        retake = false;
    }

    // Fills a new DeviceData with the OS release, app version, device model and display size in
    // pixels, replacing any earlier one.
    public void setDeviceData() {
        deviceData = new DeviceData();
        deviceData.setAndroidVersion(Build.VERSION.RELEASE);
        deviceData.setAppVersion(BuildConfig.VERSION_NAME);
        deviceData.setDeviceName(Build.MODEL);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceData.setScreenWidth(size.x);
        deviceData.setScreenHeight(size.y);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
        // Starts empty on a fresh launch; on recreation it is replaced below by the saved list.
        passports = new ArrayList<>();
        if (savedInstanceState != null) {
            // A JSON value that was absent is saved as an empty string, which does not parse, so
            // the matching field stays null after restore.
            String object = savedInstanceState.getString(BUNDLE_JSON_OBJECT, "");
            String array = savedInstanceState.getString(BUNDLE_JSON_ARRAY, "");
            // Order and Passport are read back as the Parcelables that onSaveInstanceState wrote.
            order = savedInstanceState.getParcelable(BUNDLE_ORDER);
            passports = savedInstanceState.getParcelableArrayList(BUNDLE_PASSPORTS);
            mApplicantNumber = savedInstanceState.getInt(BUNDLE_APPLICANT_NUMBER);
            mForceSendOrder = savedInstanceState.getBoolean(BUNDLE_FORCE_SEND_ORDER);
            try {
                jsonObject = new JSONObject(object);
            } catch (JSONException ignore) {
            }
            try {
                jsonArray = new JSONArray(array);
            } catch (JSONException ignore) {
            }
        }
        ll_root = getRootLayout();
        history = new LinkedList<>();
        // Must run before setActiveMenu and setFragment below, since both set the visibility of
        // toolbar_container.
        setupViews();
        // A fresh start highlights the main tab and shows MAIN as a forward step, which puts MAIN
        // at the bottom of history.
        if (savedInstanceState == null) {
            setActiveMenu(MAIN_MENU);
            setFragment(MAIN, false, false);
        } else {
            // The fragment manager brings back the screen that was shown; showing MAIN here would
            // reset the order restored above. The menu and history are put back around it.
            int[] screen = savedInstanceState.getIntArray(BUNDLE_SCREEN);
            history.addAll(savedInstanceState.getIntegerArrayList(BUNDLE_HISTORY));
            // setActiveMenu sets the toolbar by menu and records the default MAIN_MENU as
            // last_menu; the next lines set both bars from the restored screen instead, as
            // setFragment does for the same id.
            setActiveMenu(screen[0]);
            active_fragment = screen[1];
            active_sub_menu = screen[2];
            last_main_fragment = screen[3];
            toolbar_container.setVisibility(active_fragment == MAIN ? View.GONE : View.VISIBLE);
            ll_description_on_top.setVisibility(active_fragment == MAIN ? View.GONE : View.VISIBLE);
            // DeviceData is not part of the saved state, so it is rebuilt here.
            setDeviceData();
        }
    }

    // Fragment container; every replace in setFragment and the current-fragment lookup use this
    // same id.
    public View getRootLayout() {
        return findViewById(R.id.fl_root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            boolean result = grantResults.length > 0;
            for (int grantResult : grantResults) {
                result = result && grantResult == PackageManager.PERMISSION_GRANTED;
            }
            got_camera_permission = result;
            permissionRequestInProgress = false;
            // On denial no screen changes, and the cleared flags let the next CAMERA request ask
            // again.
            if (result) {
                // Posted so the camera screen change runs after this callback returns; it reuses
                // back from the call that was held up.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setFragment(CAMERA, back, false);
                    }
                });
            }
        }
    }

    // Returns the current applicant's passport, creating one when the index is past the end. A new
    // passport is appended at the end, not at the index: with two passports and mApplicantNumber
    // 4, the call adds index 2 and returns it, and the next call adds another one.
    public Passport getPassport() {
        if (mApplicantNumber < 0) {
            mApplicantNumber = 0;
        }
        Passport p;
        if (mApplicantNumber < passports.size() && !passports.isEmpty()) {
            p = passports.get(mApplicantNumber);
        } else {
            p = new Passport();
            passports.add(p);
        }
        return p;
    }

    private void setupViews() {
        tv_navigation = findViewById(R.id.tv_navigation);
        toolbar_container = findViewById(R.id.toolbar_container);
        ll_description_on_top = findViewById(R.id.ll_description_on_top);
        tv_title = findViewById(R.id.tv_title);
    }

    // Overload that passes no arguments to the new fragment; both overloads are synchronized on
    // the activity.
    public synchronized void setFragment(int id, boolean back, boolean fromNavigation) {
        setFragment(id, back, fromNavigation, null);
    }

    // Central navigation step: updates history and menu state, builds the fragment for id, commits
    // a replace with a left or right animation and then records the new active screen. With back
    // false the move is a forward step. With back true and fromNavigation true, history is cut
    // back to id. With back true and fromNavigation false, the id passed in may be replaced by one
    // taken from history.
    @SuppressWarnings("ConstantConditions")
    public synchronized void setFragment(int id, boolean back, boolean fromNavigation, Bundle bundle) {
        this.back = back;
        App.hideKeyboard(this);
        // Back to MAIN restarts main history as just MAIN, so the navigation cut-back below finds
        // MAIN at the bottom and keeps it.
        if (id == MAIN && back) {
            history = new LinkedList<>();
            history.add(id);
        }
        toolbar_container.setVisibility(id == MAIN ? View.GONE : View.VISIBLE);
        if (active_menu == MAIN_MENU) {
            if (!back) {
                history.add(id);
            } else {
                if (fromNavigation) {
                    boolean probablyRemove = true;
                    // Walks down from the top and pops entries until it meets id, which is kept.
                    // Example: history [1, 2, 15, 16] with id 2 pops 16 and 15 and leaves [1, 2].
                    // When id is absent, every entry is removed. Popping the last entry while the
                    // index falls keeps each index valid.
                    for (int i = history.size() - 1; i >= 0; i--) {
                        if (history.get(i) == id) {
                            probablyRemove = false;
                        }
                        if (probablyRemove) {
                            history.removeLast();
                        }
                    }
                } else {
                    // Plain Back: when the previous menu was the main one, the top is popped and
                    // the entry below it is shown, e.g. [1, 2, 15] shows 2 and leaves [1, 2]. When
                    // arriving from another tab, the top is shown again without popping. With one
                    // entry or fewer, the id passed in is used.
                    if (history.size() > 1) {
                        if (last_menu == MAIN_MENU) {
                            id = history.get(history.size() - 2);
                            history.removeLast();
                        } else {
                            id = history.getLast();
                        }
                    }
                }
            }
        }
        // Showing MAIN while another menu is active switches the highlighted tab back to the main
        // menu, and last_menu too, so a later Back in the main menu steps down its history.
        if (id == MAIN && active_menu != MAIN_MENU) {
            toolbar_container.setVisibility(View.VISIBLE);
            setActiveMenu(MAIN_MENU);
            last_menu = MAIN_MENU;
        }
        Log.e(TAG, "history = " + history.toString());
        Log.e(TAG, "after_history fragment: " + id);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!back) ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        else ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        ll_description_on_top.setVisibility(id == MAIN ? View.GONE : View.VISIBLE);
        // The current content is cast to BaseFragment, and onBeforeBack is called on it for
        // forward and back moves alike, before the replacement is built.
        BaseFragment currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_root);
        if (currentFragment != null) {
            currentFragment.onBeforeBack();
        }
        // Returns null for ids without a case, CAMERA among them; that case builds its fragment
        // below.
        BaseFragment fragment = createFragment(id);
        if (id == MAIN || id == SELECT_SERVICE) {
            resetTempData();
        } else if (id == CAMERA) {
            // Runtime permission checks apply from Android 6.0 (API 23) on; earlier releases go
            // straight to the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!got_camera_permission) {
                    // Only the first blocked call schedules run after 100 ms; later calls while
                    // the request is pending just return.
                    if (!permissionRequestInProgress) {
                        permissionRequestInProgress = true;
                        new Handler().postDelayed(this, 100);
                    }
                    // A forward move appended CAMERA to history above, so that entry is removed
                    // again. The call returns before any commit, leaving active_fragment unchanged
                    // until run or the permission callback calls back in.
                    if (!back) {
                        history.removeLast();
                    }
                    return;
                }
            }
            setDeviceData();
            fragment = new CameraFragment();
        }
        // For an id with no fragment nothing is replaced, yet the empty transaction is still
        // committed and active_fragment still becomes id.
        if (fragment != null) {
            fragment.setArguments(bundle);
            if (back) {
                // onMoveToBack is called on the new fragment, before it is added, only for back
                // moves.
                fragment.onMoveToBack(this);
            }
            ft.replace(R.id.fl_root, fragment, fragment.getFragmentId());
        }
        try {
            // commitAllowingStateLoss does not throw when the state has already been saved, but
            // the change can then be lost on recreation.
            ft.commitAllowingStateLoss();
            if (!back) {
                // A forward move stores the screen being left, because active_fragment still holds
                // it at this point.
                updateLastFragment();
            } else {
                // On Back, the main menu remembers the new top of history, while a secondary menu
                // lowers its remembered id by one but not below its start screen, e.g. 202 becomes
                // 201.
                if (active_menu == MAIN_MENU && active_fragment != MAIN) {
                    last_main_fragment = history.getLast();
                } else if (active_menu == ORDER_STATUS_MENU && active_fragment != ORDER_STATUS && last_order_status_fragment > ORDER_STATUS) {
                    last_order_status_fragment--;
                } else if (active_menu == CONTACT_US_MENU && active_fragment != CONTACT_US && last_contact_us_fragment > CONTACT_US) {
                    last_contact_us_fragment--;
                } else if (active_menu == APP_SETTINGS_MENU && active_fragment != SETTINGS && last_app_settings_fragment > SETTINGS) {
                    last_app_settings_fragment--;
                }
            }
            // Assigned last, after the remembered screens above have read the old value.
            active_fragment = id;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Maps a screen id to a new fragment instance. Switch case labels must be distinct, so no two
    // screen ids listed here may share a value; ids without a case, CAMERA among them, give null.
    private BaseFragment createFragment(int id) {
        BaseFragment fragment = null;
        switch (id) {
            case MAIN:
                fragment = new MainFragment();
                break;
            case SELECT_SERVICE:
                fragment = new SelectServiceFragment();
                break;
            case PRINT_SHIP_INSTRUCTIONS:
                fragment = new PrintShipInstructionsFragment();
                break;
            case RENEWAL_REMINDER:
                fragment = new RenewalReminderFragment();
                break;
            case RENEWAL_REMINDER_RESULT:
                fragment = new RenewalReminderResultFragment();
                break;
            case PASSPORT_SERVICES:
                fragment = new PassportServicesFragment();
                break;
            case RENEWAL_OVERVIEW:
                fragment = new RenewalOverviewFragment();
                break;
            case RENEWAL_QUALIFICATIONS:
                fragment = new RenewalQualificationsFragment();
                break;
            case RENEWAL_VERIFICATION_FAIL:
                fragment = new RenewalVerificationFailFragment();
                break;
            case RENEWAL_VERIFICATION:
                fragment = new RenewalVerificationFragment();
                break;
            case RENEWAL_PASSPORT_TYPE:
                fragment = new RenewalPassportTypeFragment();
                break;
            case PROCESSING_TIME:
                fragment = new ProcessingTimeFragment();
                break;
            case INBOUND_SHIPPING:
                fragment = new InboundShippingFragment();
                break;
            case RETURN_SHIPPING_OPTIONS:
                fragment = new ReturnShippingOptionsFragment();
                break;
            case RENEWAL_CONTACT_INFO:
                fragment = new RenewalContactInfoFragment();
                break;
            case RENEW_PHOTOS:
                fragment = new RenewPhotosFragment();
                break;
            case RENEW_ORDER_COMPLETE:
                fragment = new RenewOrderCompleteFragment();
                break;
            case SUBMIT_WITH_ORDER:
                fragment = new SubmitWithOrderFragment();
                break;
            case SELECT_APPLICANT:
                fragment = new SelectApplicantFragment();
                break;
            case ORDER_COMPLETE:
                fragment = new OrderCompleteFragment();
                break;
            case SUBMIT_RETAKES:
                fragment = new SubmitRetakesFragment();
                break;
            case DIGITAL_DELIVERY_DETAILS:
                fragment = new DigitalDeliveryDetailsFragment();
                break;
            case DIGITAL_ORDER_COMPLETE:
                fragment = new DigitalOrderCompleteFragment();
                break;
            case ORDER_RETAKE:
                fragment = new OrderRetakeFragment();
                break;
            case PHOTO_REVIEW:
                fragment = new PhotoReviewFragment();
                break;
            case PHOTO:
                fragment = new PhotoFragment();
                break;
            case ORDER_DETAILS:
                fragment = new OrderDetailsFragment();
                break;
            case SHIPPING_DETAILS:
                fragment = new ShippingDetailsFragment();
                break;
            case SHIPPING_ADDRESS:
                fragment = new ShippingAddressFragment();
                break;
            case PAYMENT:
                fragment = new PaymentFragment();
                break;
            case ORDER_STATUS:
                fragment = new OrderStatusFragment();
                break;
            case ORDER_STATUS_RESULT:
                fragment = new OrderStatusResultFragment();
                break;
            case ABOUT:
                fragment = new AboutFragment();
                break;
            case CONTACT_US:
                fragment = new ContactUsFragment();
                break;
            case CONTACT_US_RESULT:
                fragment = new ContactUsResultFragment();
                break;
            case ORDER_NOT_FOUND:
                fragment = new OrderNotFoundFragment();
                break;
            case VISA:
                fragment = new VisasFragment();
                break;
            case VISA_RESULT:
                fragment = new VisasResultFragment();
                break;
            case RENEWAL_SORRY_PACKET:
                fragment = new RenewalSorryPacketFragment();
                break;
            case REPORT_LOST_PASSPORT:
                fragment = new ReportLostPassportFragment();
                break;
            case RENEWAL_SORRY_PACKET_RESULT:
                fragment = new RenewalSorryPacketResultFragment();
                break;
            case RENEWAL_CORRECTNESS:
                fragment = new RenewalCorrectnessFragment();
                break;
            case RENEWAL_ADDITIONAL_URGENT_PROCESSING:
                fragment = new AdditionalReqForUrgProcessingFragment();
                break;
            case RENEWAL_URGENT_SERVICE_LEVEL:
                fragment = new UrgentServiceOptionsFragment();
                break;
            case SETTINGS:
                fragment = new SettingsFragment();
                break;
            case SELECT_PASSPORT_BOOK_OPTIONS:
                fragment = new PassportBookFragment();
                break;
            case GOVERNMENT_FEE_PAYMENT:
                fragment = new GovernmentFeePaymentOptionsFragment();
                break;
            case MULTIPLE_APPLICANT:
                fragment = new MultipleApplicantFragment();
                break;
            case APPLICANT_INFORMATION:
                fragment = new ApplicantInformationFragment();
                break;
            case APPLICANT_MULTIPLE_APPLICANT_REVIEW:
                fragment = new ApplicantReviewFragment();
                break;
            // ADD_APPLICANT opens the qualification screen, not the information one.
            case ADD_APPLICANT:
                fragment = new ApplicantQualificationFragment();
                break;
        }
        return fragment;
    }

    // goBack compares the text set here with two string resources to decide whether a tap jumps
    // straight to MAIN.
    public void setNavigationOnTop(String text) {
        tv_navigation.setText(text);
    }

    public void setDescriptionOnTop(String text) {
        tv_title.setText(text);
    }

    // Tab handler for the main menu, also called with null from onBackPressed. It first stores the
    // screen being left for the old menu. Tapping the tab inside the main menu returns to MAIN,
    // coming from another tab restores the remembered main screen, and tapping it on MAIN only
    // sets last_menu.
    public void mainMenu(View view) {
        updateLastFragment();
        if (active_menu == MAIN_MENU && active_fragment != MAIN) {
            setActiveMenu(MAIN_MENU);
            setFragment(MAIN, true, false);
        } else if (active_menu != MAIN_MENU) {
            // Called before setFragment so last_menu names the tab being left. setFragment then
            // re-shows the top of main history, so last_main_fragment is used only when history
            // holds one entry or fewer.
            setActiveMenu(MAIN_MENU);
            setFragment(last_main_fragment, true, false);
        }
        last_menu = MAIN_MENU;
    }

    // Same three cases as mainMenu for the order-status tab, with ORDER_STATUS as the start
    // screen.
    public void orderStatus(View view) {
        updateLastFragment();
        if (active_menu == ORDER_STATUS_MENU && active_fragment != ORDER_STATUS) {
            setActiveMenu(ORDER_STATUS_MENU);
            setFragment(ORDER_STATUS, true, false);
        } else if (active_menu != ORDER_STATUS_MENU) {
            setActiveMenu(ORDER_STATUS_MENU);
            setFragment(last_order_status_fragment, true, false);
        }
        last_menu = ORDER_STATUS_MENU;
    }

    // Same three cases as mainMenu for the contact tab, with CONTACT_US as the start screen.
    public void contactUs(View view) {
        updateLastFragment();
        if (active_menu == CONTACT_US_MENU && active_fragment != CONTACT_US) {
            setActiveMenu(CONTACT_US_MENU);
            setFragment(CONTACT_US, true, false);
        } else if (active_menu != CONTACT_US_MENU) {
            setActiveMenu(CONTACT_US_MENU);
            setFragment(last_contact_us_fragment, true, false);
        }
        last_menu = CONTACT_US_MENU;
    }

    // Same three cases as mainMenu for the settings tab, with SETTINGS as the start screen.
    public void appSettings(View view) {
        updateLastFragment();
        if (active_menu == APP_SETTINGS_MENU && active_fragment != SETTINGS) {
            setActiveMenu(APP_SETTINGS_MENU);
            setFragment(SETTINGS, true, false);
        } else if (active_menu != APP_SETTINGS_MENU) {
            setActiveMenu(APP_SETTINGS_MENU);
            setFragment(last_app_settings_fragment, true, false);
        }
        last_menu = APP_SETTINGS_MENU;
    }

    // Stores active_fragment as the remembered screen of the menu that is active now, so it must
    // run before active_menu or active_fragment change.
    private void updateLastFragment() {
        if (active_menu == MAIN_MENU) {
            last_main_fragment = active_fragment;
        } else if (active_menu == ORDER_STATUS_MENU) {
            last_order_status_fragment = active_fragment;
        } else if (active_menu == CONTACT_US_MENU) {
            last_contact_us_fragment = active_fragment;
        } else if (active_menu == APP_SETTINGS_MENU) {
            last_app_settings_fragment = active_fragment;
        }
    }

    // Switches the highlighted tab and moves the old one into last_menu; calling it with the tab
    // already active sets last_menu to that same tab. The toolbar is hidden on the main tab.
    private void setActiveMenu(int id) {
        last_menu = active_menu;
        active_menu = id;
        toolbar_container.setVisibility(id == MAIN_MENU ? View.GONE : View.VISIBLE);
        try {
            findViewById(R.id.ll_main_menu).setBackgroundColor(ContextCompat.getColor(this, id == MAIN_MENU ? R.color.black_a_40 : R.color.black_a_0));
            findViewById(R.id.ll_order_status).setBackgroundColor(ContextCompat.getColor(this, id == ORDER_STATUS_MENU ? R.color.black_a_40 : R.color.black_a_0));
            findViewById(R.id.ll_contact_us).setBackgroundColor(ContextCompat.getColor(this, id == CONTACT_US_MENU ? R.color.black_a_40 : R.color.black_a_0));
            findViewById(R.id.ll_app_settings).setBackgroundColor(ContextCompat.getColor(this, id == APP_SETTINGS_MENU ? R.color.black_a_40 : R.color.black_a_0));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Handler for the navigation label: when the label reads either home string, it jumps to MAIN
    // as a navigation move, which resets main history to MAIN; otherwise it acts like Back unless
    // MAIN is already shown.
    public void goBack(View view) {
        if (tv_navigation.getText().toString().equals(getString(R.string.home))
                || tv_navigation.getText().toString().equals(getString(R.string.back_to_main))) {
            setFragment(MAIN, true, true);
        } else if (active_fragment != MAIN) {
            onBackPressed();
        }
    }

    // Back is handled in this order: an open popup is dismissed through a local broadcast and
    // nothing else happens; on MAIN, or any id at or below it, the default behaviour runs;
    // otherwise the active menu picks the target.
    @Override
    public void onBackPressed() {
        Log.e(TAG, "*************************");
        Log.e(TAG, "onBackPressed");
        Log.e(TAG, "active_menu = " + active_menu);

        if (isMessageShowing) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("DISMISS_POPUP"));
            return;
        }
        if (active_fragment <= MAIN) {
            super.onBackPressed();
            return;
        }

        // When last_menu is MAIN_MENU, setFragment replaces this id with the entry below the top,
        // e.g. [1, 2, 15] shows 2.
        if (active_menu == MAIN_MENU) {
            setFragment(history.getLast(), true, false);
        } else if (active_menu == ORDER_STATUS_MENU) {
            // A secondary menu shows its remembered screen, or switches to the main tab when that
            // screen is its start screen.
            if (last_order_status_fragment != ORDER_STATUS) {
                setFragment(last_order_status_fragment, true, false);
            } else {
                mainMenu(null);
            }
        } else if (active_menu == CONTACT_US_MENU) {
            if (last_contact_us_fragment != CONTACT_US) {
                setFragment(last_contact_us_fragment, true, false);
            } else {
                mainMenu(null);
            }
        } else if (active_menu == APP_SETTINGS_MENU) {
            if (last_app_settings_fragment != SETTINGS) {
                setFragment(last_app_settings_fragment, true, false);
            } else {
                mainMenu(null);
            }
        }
    }

    // Posted by setFragment when the camera is requested without a cached grant. Camera, write
    // storage and read storage must all be granted. If any is missing, all three are requested and
    // the answer arrives in onRequestPermissionsResult; otherwise the flags are set and CAMERA is
    // shown again with the stored direction.
    @Override
    public void run() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST);
        } else {
            permissionRequestInProgress = false;
            got_camera_permission = true;
            setFragment(CAMERA, back, false);
        }
    }

    // Picks the next renewal screen for the current applicant from its passport data; c is the
    // caller's answer, used only when the age check alone gives 0. Checks run in order and the
    // first match opens its screen as a forward step. The year strings go through
    // Integer.parseInt, so a missing or non-numeric year throws NumberFormatException.
    public void doQualifyLogic(int c) {
        Passport p = getPassport();
        int passportAge = CalendarUtils.getAge(Integer.parseInt(p.getBirthYear()), p.getBirthMonthIndex());
        int passportExpire = CalendarUtils.getExpire(Integer.parseInt(p.getExpireYear()), p.getExpireMonthIndex());
        int qualify;
        // An age from getAge above 16 gives 1 and below 16 gives -1; exactly 16 compares the
        // current month with the birth month.
        if (passportAge > 16) {
            qualify = 1;
        } else if (passportAge < 16) {
            qualify = -1;
        } else {
            // The birth month index is compared directly with Calendar.MONTH, which counts January
            // as 0. Example: age 16 with birth month index 4 gives 1 when the current month is 6,
            // 0 when it is 4 and -1 when it is 2.
            int cMonth = Calendar.getInstance().get(Calendar.MONTH);
            qualify = cMonth == p.getBirthMonthIndex() ? 0 : cMonth > p.getBirthMonthIndex() ? 1 : -1;
        }
        // when the age cannot be decided from the month alone, the caller's value is used
        if (qualify != 0) {
            c = qualify;
        }
        // Document checks come before the age result, and the age result comes before the expiry
        // and validity checks, so an under-age applicant gets the child packet even when
        // passportExpire is 5 or more.
        if (!p.isRenewUsPassport()) {
            sorryPacketType = RenewalSorryPacketFragment.NEED_TO_BE_US_PASSPORT_HOLDER;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (!p.isPossession()) {
            sorryPacketType = RenewalSorryPacketFragment.YOU_NEED_NEW_PASSPORT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (p.isDamaged()) {
            sorryPacketType = RenewalSorryPacketFragment.DAMAGED_PASSPORT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (p.getValidForIndex() == 3) {
            sorryPacketType = RenewalSorryPacketFragment.UPDATE_LIMITED_VALIDITY_PASSPORT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (c == -1) {
            sorryPacketType = RenewalSorryPacketFragment.NEW_CHILD_PASSPORT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (c == 0) {
            // Stores the birth year and month for the verification screen.
            year = Integer.parseInt(p.getBirthYear());
            month = p.getBirthMonthIndex();
            setFragment(RootActivity.RENEWAL_VERIFICATION, false, false);
        } else if (passportExpire >= 5) {
            sorryPacketType = RenewalSorryPacketFragment.ITS_BEEN_A_WHILE_HASNT_IT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (p.getValidForIndex() == 1) {
            sorryPacketType = RenewalSorryPacketFragment.YOU_NEED_AN_ADULT_PASSPORT;
            setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
        } else if (!p.isInformationCorrect()){
            setFragment(RootActivity.RENEWAL_CORRECTNESS, false, false);
        } else {
            setFragment(RootActivity.RENEWAL_PASSPORT_TYPE, false, false);
        }
    }

    // Saves what onCreate restores: the flow data, main history as an ArrayList because Bundle
    // needs one, and the screen array. The secondary menus' remembered screens, last_menu, year,
    // month and sorryPacketType are not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_JSON_OBJECT, jsonObject != null ? jsonObject.toString() : "");
        outState.putString(BUNDLE_JSON_ARRAY, jsonArray != null ? jsonArray.toString() : "");
        outState.putParcelable(BUNDLE_ORDER, order);
        outState.putParcelableArrayList(BUNDLE_PASSPORTS, passports);
        outState.putInt(BUNDLE_APPLICANT_NUMBER, mApplicantNumber);
        outState.putBoolean(BUNDLE_FORCE_SEND_ORDER, mForceSendOrder);
        outState.putIntegerArrayList(BUNDLE_HISTORY, new ArrayList<>(history));
        // Slot order must match the reads of screen[0] to screen[3] in onCreate.
        outState.putIntArray(BUNDLE_SCREEN, new int[] {active_menu, active_fragment, active_sub_menu, last_main_fragment});
    }

    // Removes every passport after the current applicant and keeps the current and earlier ones.
    // Example: three passports with mApplicantNumber 0 leave only the first;
    // mApplicantNumber itself is not changed here.
    public void trimPassports() {
        Iterator<Passport> it = passports.iterator();
        int activeIndex = 0;
        while (it.hasNext()) {
            it.next();
            // activeIndex counts every element visited, removed ones included, so it stays the
            // element's original position.
            if (activeIndex > mApplicantNumber) {
                it.remove();
            }
            activeIndex++;
        }
    }

    // Moves to the previous applicant but never below 0; the passports list itself is not changed.
    public void decrementApplicant() {
        if (mApplicantNumber > 0) {
            mApplicantNumber--;
        }
    }
}
