/*
 * Builds an HTML summary of a multi-applicant order and stores the combined totals on the first
 * Passport. Each applicant from index 0 through mApplicantNumber adds a block with name, passport
 * type, service level, government fee and service fee. Shipping and the check-writing choice come
 * from applicant 0 alone. The combined section charges return shipping once per applicant and
 * inbound shipping once. It adds a convenience-check fee built from the activity's card fee
 * percent and base, and an order total whose parts depend on the check-writing choice. The buttons
 * go to payment or photos, or add another applicant.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.model.Passport;

public class ApplicantReviewFragment extends BaseFragment {
    Button btnAllFinished;
    Button btnAnotherOne;
    TextView tvApplicantInformation;

    @Override
    public String getFragmentId() {
        return String.valueOf(304);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.applicant_review_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnAllFinished = view.findViewById(R.id.btnAllFinished);
        btnAnotherOne = view.findViewById(R.id.btnAnotherOne);
        tvApplicantInformation = view.findViewById(R.id.tvApplicantInformation);

        btnAllFinished.setOnClickListener(this);
        btnAnotherOne.setOnClickListener(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop("Applicant Info");
        activity.setDescriptionOnTop("Multiple applicants order " +
                "review");

        // Applicant 0 supplies every shared value below: shipping titles and costs, and the
        // check-writing choice.
        Passport passportApplicant0 = activity.passports.get(0);

        StringBuilder sb = new StringBuilder();

        double totalGfCost = 0;
        double totalIeFees = 0;

        // The bound is inclusive because mApplicantNumber is zero-based. With index 2, three
        // passports are read, so the list must hold at least that many.
        for (int i = 0; i <= activity.mApplicantNumber; i++) {
            Passport passport = activity.passports.get(i);

            String ieFees = passport.getProcessingTimeCost();
            String gf = passport.getProcessingTimeAdditionalCost();

            // The government fee is pptCost plus any additional processing cost; an empty
            // additional cost counts as 0. For example, 130 + 60 = 190.00. pptCost itself must
            // parse as a number.
            double gfcost = Double.parseDouble(passport.getPptCost()) + (TextUtils.isEmpty(gf) ? 0.00 : Double.parseDouble(gf));
            totalGfCost += gfcost;

            String name = passport.getContactFirstName();
            String passportType = passport.getPptTitle();
            String governmentCost = String.format("%.2f", gfcost);
            String ieserviceFee = String.format("%.2f", TextUtils.isEmpty(ieFees) ? 0.00 : Double.parseDouble(ieFees));

            String serviceLevel = passport.getProcessingTimeTitle();

            String validFor = passport.getValidFor();
            String passportServiceType = passport.getPassportServiceType();
            String renewProblemReason = passport.getRenewProblemReason();

            // && binds tighter than ||, so each null check guards only its own equals. A 2 or 4
            // year validity, or the special second passport type, adds the marker.
            if (validFor != null && validFor.equals("2 Years") || validFor != null && validFor.equals("4 Years") || passportServiceType != null && passportServiceType.equals("2 Special Second Passport")) {
                sb.append("2nd Passport</br>");
            }

            //Double checking Passport Name Change
            if (renewProblemReason != null && renewProblemReason.equals("I Have Legally Changed My Name") || passportServiceType != null && passportServiceType.equals("Passport Name Change")) {
                sb.append("Name Change</br>");
            }

            // In $${...} the first $ is a literal dollar sign and the rest is a placeholder
            // replaced below.
            String applicantInfo = "<br><b>Applicant #${applicant} Order Information</b><br>" +
                    "<b>Name:</b>&emsp;${name}<br>" +
                    "<b>Passport Type:</b>&emsp;${passportType}<br>" +
                    "<b>Service Level:</b>&emsp;${serviceLevel}<br>" +
                    "<b>Government Fee Cost:</b>&emsp;$${governmentFeeCost}<br>" +
                    "<b>RenveMex Service Fee:</b>&emsp;$${itseasyserviceFee}<br>";

            applicantInfo = applicantInfo.replace("${applicant}", String.valueOf(i + 1));
            // name, passportType and serviceLevel must be non-null, because String.replace rejects
            // a null replacement.
            applicantInfo = applicantInfo.replace("${name}", name);
            applicantInfo = applicantInfo.replace("${passportType}", passportType);
            applicantInfo = applicantInfo.replace("${serviceLevel}", serviceLevel);
            applicantInfo = applicantInfo.replace("${governmentFeeCost}", governmentCost);
            applicantInfo = applicantInfo.replace("${itseasyserviceFee}", ieserviceFee);
            sb.append(applicantInfo);

            // An empty service fee counts as 0 in the total, matching the 0.00 shown in the block
            // above.
            totalIeFees += TextUtils.isEmpty(ieFees) ? 0.00 : Double.parseDouble(ieFees);
        }

        // The applicant count as a double: index 1 gives 2.
        double applicantNumber = activity.mApplicantNumber + 1;

        // Return shipping is charged once per applicant, for example 20.00 × 2 = 40.00.
        double totalReturnShipFees = Double.parseDouble(passportApplicant0.getReturnShippingCost()) * applicantNumber;
        // The saving is the inbound cost times every passport after the first, counted from the
        // list size, not from mApplicantNumber. For example, 15.00 with 3 passports gives 30.00.
        Double savePrice = Double.parseDouble(passportApplicant0.getInboundShippingCost()) * (activity.passports.size() - 1);

        sb.append("<br><br><b>Combined Order Information:</b><br>");
        sb.append("&nbsp;<b>Inbound Shipping:</b>" +
                "${shippingTitle}<br>".replace("${shippingTitle}", passportApplicant0.getInboundShippingTitle()));
        sb.append("&nbsp;<b>Inbound Ship Cost:</b>" +
                "$${inboundShippingCost}<br>".replace("${inboundShippingCost}", String.format("%.2f", Double.parseDouble(passportApplicant0.getInboundShippingCost()))));

        // The You Saved line appears only when inbound shipping costs more than zero.
        if (Double.parseDouble(passportApplicant0.getInboundShippingCost()) > 0) {
            sb.append("&nbsp;<b><font color=\"#FF0000\">You Saved:" +
                    "$${savedPrice}</font></b><br>"
                    .replace("${savedPrice}", String.format("%.2f", savePrice)));
        }

        sb.append("&nbsp;<b>Return Shipping:</b> ${returnShippingTitle}<br>".replace("${returnShippingTitle}", passportApplicant0.getReturnShippingTitle()));
        sb.append("&nbsp;<b>Return Ship Cost:</b>" +
                "$${returnShippingCost}".replace("${returnShippingCost}", String.format("%.2f", totalReturnShipFees)));

        // The check fee is a percentage of government fees plus return shipping, plus the base fee
        // per applicant. For example, (380 + 40) × 3% + 1.00 × 2 = 12.60 + 2.00 = 14.60.
        double applicantReviewCWFCost = (((totalGfCost + totalReturnShipFees) * (activity.m_cc_fee_percent / 100.0) + activity.m_cc_fee_base * (applicantNumber)));

        double inboundShipFees = Double.parseDouble(passportApplicant0.getInboundShippingCost());

        sb.append("<br><b>Government Convenience Check(s)" +
                " Fee:</b>");

        // With choice id 1, the fee line shows zero and the computed fee is presented as the
        // amount saved. Any other id charges it.
        if (passportApplicant0.getCwfChoiceId() == 1) {
            sb.append("0$");
        } else {
            sb.append(String.format("$%.2f", applicantReviewCWFCost));
        }

        if (passportApplicant0.getCwfChoiceId() == 1) {
            sb.append(String.format("<br><b><font color=\"#FF0000\">You Saved $%.2f by writing your own check(s)!</font></b><br>", applicantReviewCWFCost));
        } else {
            sb.append(String.format("<br><b><font color=\"#FF0000\">&emsp;RenveMex will write Secure U.S. Government" +
                    " Check(s)<br>&emsp;&emsp;for a total of $%.2f for you</font></b><br>", applicantReviewCWFCost));
        }

        sb.append("<br><b>Order Total:</b>");
        // With choice 1, the total covers only service fees and inbound shipping, and government
        // fees plus return shipping are quoted as the check amount. Otherwise everything goes into
        // the total, including the check fee. For example, 380 + 40 + 100 + 15 + 14.60 = 549.60.
        if (passportApplicant0.getCwfChoiceId() == 1) {
            sb.append(String.format("<b>$%.2f</b>", totalIeFees + inboundShipFees));
            sb.append(String.format("<br><b><font color=\"#B79D86\">You will be writing check(s) for $%.2f to:<br>" +
                    "  \"U.S. Department of State\"</font></b><br><br><br>", totalGfCost + totalReturnShipFees));
        } else {
            sb.append(String.format("<b>$%.2f</b>", totalGfCost + totalReturnShipFees + totalIeFees + inboundShipFees + applicantReviewCWFCost));
        }

        tvApplicantInformation.setText(Html.fromHtml(sb.toString()));

        if (activity.passports.size() > 0) {
            Passport passport = activity.passports.get(0);
            // The totals are stored on passport 0, the same entry that supplied the shared
            // shipping and check values.
            passport.setInboundShipFees(inboundShipFees);
            passport.setApplicantReviewCWFCost(applicantReviewCWFCost);
            passport.setIeFees(totalIeFees);
            // The stored government cost is government fees plus return shipping, the same amount
            // quoted for the checks.
            passport.setGovCost(totalGfCost + totalReturnShipFees);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnAllFinished:
                // Index 1 or more means at least two applicants. They go straight to payment with
                // activity.now cleared; a single applicant goes to the photos step instead.
                if (activity.mApplicantNumber >= 1) {
                    activity.now = false;
                    activity.setFragment(RootActivity.PAYMENT, false, false);
                } else {
                    activity.setFragment(RootActivity.RENEW_PHOTOS, false, false);
                }
                break;
            case R.id.btnAnotherOne:
                // Opens the add-applicant screen, whose button advances mApplicantNumber before
                // qualification starts.
                activity.setFragment(RootActivity.ADD_APPLICANT, false, false);
                break;
        }
    }
}
