// Stand-in (stubs/) for Play's install state: a is the install status (11 = downloaded).
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int errorCode;
    public final String packageName;

    public zza(int installStatus, long bytesDownloaded, long totalBytesToDownload, int errorCode, String packageName) {
        this.a = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.errorCode = errorCode;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "InstallState{installStatus=" + a + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload="
                + totalBytesToDownload + ", installErrorCode=" + errorCode + ", packageName=" + packageName + "}";
    }
}
