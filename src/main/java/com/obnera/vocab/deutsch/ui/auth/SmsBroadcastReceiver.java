/*
 * Takes the sign-in SMS that the SMS retriever broadcasts and hands the first standalone run of
 * VERIFICATION_CODE_LENGTH digits to the consumer given at construction. Any other action, a
 * missing extra, a non-success status or text without such a run ends quietly, so the consumer is
 * never called with partial input.
 */
package com.obnera.vocab.deutsch.ui.auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obnera.util.Consumer;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the sign-in SMS that the SMS retriever hands over and passes on the six-digit code in
 * it.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Look-behind and look-ahead reject digits joined to other digits: with six, "code 123456."
     * yields 123456 while "1234567" yields nothing.
     */
    private static final Pattern CODE = Pattern.compile("(?<![0-9])([0-9]{"
            + SmsVerifyFragment.VERIFICATION_CODE_LENGTH + "})(?![0-9])");

    private final Consumer<String> onCode;

    public SmsBroadcastReceiver(Consumer<String> onCode) {
        this.onCode = onCode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // Filtering on the action lets the receiver be registered for broad filters without
        // reacting to other broadcasts.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS
                || message == null) {
            return;
        }
        Matcher matcher = CODE.matcher(message);
        // Only the first match is passed on; later runs of digits in the same message are ignored.
        if (matcher.find()) {
            onCode.accept(matcher.group(1));
        }
    }
}
