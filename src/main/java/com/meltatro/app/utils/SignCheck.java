package com.meltatro.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * The fingerprint of the certificate this app is signed with. Login and the account request join
 * it to the account before hashing, so the server can tell requests from a re-signed copy.
 */
public class SignCheck {

    private final Context context;

    public SignCheck(Context context) {
        this.context = context;
    }

    /**
     * SHA-1 of the signing certificate as upper-case hex pairs joined by ':' (the form keytool
     * prints, e.g. "AB:CD:..."). "" when the package has no signature to read.
     */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageManager pm = context.getPackageManager();
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            CertificateFactory factory = CertificateFactory.getInstance("X509");
            X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                    new ByteArrayInputStream(signatures[0].toByteArray()));
            byte[] digest = MessageDigest.getInstance("SHA1").digest(certificate.getEncoded());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02X", digest[i] & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
