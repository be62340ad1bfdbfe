/*
 * Collects a day of birth and a day of issue from two day spinners. On Continue it stores both on
 * the activity's passport and passes a sign to activity.doQualifyLogic. Both spinners are filled
 * in onActivityCreated from the activity's year and month, which also names the month in the
 * prompt. Their state is restored there and saved again in onDestroy under the same KEYS, so the
 * keys, the views and their order must match in the two calls.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class RenewalVerificationFragment extends BaseFragment {
  private static final String TAG = "RenewalVerificationFragment";
  /**
   * One key per saved view, in the same order as the views passed to saveData and restoreData.
   */
  private static final String[] KEYS = {"RenewalVerificationFragment_MONTH_NAME",
      "RenewalVerificationFragment_DAY_BIRTH", "RenewalVerificationFragment_DAY_ISSUE"};

  private TextView tv_month_of_birth;

  private NiceSpinner ns_day_birth;
  private NiceSpinner ns_day_issue;

  /**
   * Returns this fragment's ID.
   *
   * @return <code>String</code> This method cannot return <code>null</code>.
   */
  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.RENEWAL_VERIFICATION);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.renewal_verification_fragment, null);
  }

  @Override
  public void onViewCreated(final View root, Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);

    View tv_continue = root.findViewById(R.id.tv_continue);
    tv_month_of_birth = root.findViewById(R.id.tv_month_of_birth);

    ns_day_birth = root.findViewById(R.id.ns_day_birth);
    ns_day_issue = root.findViewById(R.id.ns_day_issue);

    tv_continue.setOnClickListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_renewal_questions));
    activity.setDescriptionOnTop(getString(R.string.additional_verification));

    // Both spinners are built from the same activity year and month, so they offer the same list
    // of days.
    ns_day_birth.attachDataSource(SpinnerUtils.days(activity.year, activity.month));
    ns_day_issue.attachDataSource(SpinnerUtils.days(activity.year, activity.month));

    tv_month_of_birth.setText(getString(R.string.what_is_your_day_of_birth_in_, getMonth(activity.month)));

    restoreData(KEYS, tv_month_of_birth, ns_day_birth, ns_day_issue);
  }

  @Override
  public void onDestroy() {
    saveData(KEYS, tv_month_of_birth, ns_day_birth, ns_day_issue);
    super.onDestroy();
  }

  public String getMonth(int month) {
    // DateFormatSymbols.getMonths is zero-based and follows the default locale, so 0 gives the
    // first month; an index past the end of its array throws ArrayIndexOutOfBoundsException.
    return new DateFormatSymbols().getMonths()[month];
  }

  private boolean validate() {
    // Both checks run before they are combined, so each spinner is validated even when the first
    // one fails.
    boolean b1 = validateNiceSpinner(ns_day_birth);
    boolean b2 = validateNiceSpinner(ns_day_issue);

    return b1 && b2;
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.tv_continue:
        if (validate()) {
          // The passport receives the spinner text, while the qualifying check below works from
          // the selected index instead.
          activity.getPassport().setBirthDay(ns_day_birth.getText().toString());
          activity.getPassport().setExpireDay(ns_day_issue.getText().toString());

          Calendar now = Calendar.getInstance();
          int today = now.get(Calendar.DAY_OF_MONTH);

          // The day number is the selected index plus one, so index 4 means day 5. If today is the
          // 10th, 5 >= 10 is false and doQualifyLogic receives 1; any day on or after today gives
          // -1.
          int birth_day = ns_day_birth.getSelectedIndex() + 1;
          activity.doQualifyLogic(birth_day >= today ? -1 : 1);
        }
      default:
        break;
    }
  }
}
