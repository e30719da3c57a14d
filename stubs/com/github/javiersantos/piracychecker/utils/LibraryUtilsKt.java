/*
 * Reads signatures through the GET_SIGNATURES flag on every API level, and gives an empty array
 * when the package or the algorithm is missing.
 */
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for PiracyChecker's helpers: the app's signing signatures, each as the Base64 of its
 * SHA digest.
 */
public class LibraryUtilsKt {

    public static String[] getApkSignatures(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null) {
                return new String[0];
            }
            String[] hashes = new String[signatures.length];
            for (int i = 0; i < signatures.length; i++) {
                byte[] digest = MessageDigest.getInstance("SHA").digest(signatures[i].toByteArray());
                hashes[i] = Base64.encodeToString(digest, Base64.NO_WRAP);
            }
            return hashes;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
