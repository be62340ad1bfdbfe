/*
 * Holds an applicant total, starting at zero, and a passport list, initially null.
 */
package com.renvemex.RenveMexMobile.model;

import java.util.List;

public class PassportPacketModel {

    public int mTotalApplicants = 0;
    public List<Passport> mPassports = null;

}
