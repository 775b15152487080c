/*
 * Static helpers that each forward one Android framework call to the object they are given, so
 * callers reach newer platform APIs through a single class. No method keeps state.
 */
package app.core;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class ApiCompat
{

    /**
     * The software allocator gives an ordinary bitmap whose pixels can be read and changed, unlike
     * the hardware allocator further down.
     */
    public static void setAllocatorSoftware( ImageDecoder imageDecoder )
    {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void setMemoryPolicyLow( ImageDecoder imageDecoder )
    {
        // The low-RAM policy lets the decoder lower quality to save memory.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static int getMinVolume( AudioManager audioManager )
    {
        // Reports the lowest volume index for the music stream only, not for any other stream.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder( TextPaint textPaint )
    {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setImportantWhileForeground( JobInfo.Builder jobInfoBuilder )
    {
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    /**
     * On a JobInfo.Builder, a required network request and a required network type replace each
     * other, so whichever is set last applies.
     */
    public static void setRequiredNetwork( JobInfo.Builder jobInfoBuilder, NetworkRequest networkRequest )
    {
        jobInfoBuilder.setRequiredNetwork(networkRequest);
    }

    public static void setAllocatorHardware( ImageDecoder imageDecoder )
    {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void buildParams( PrecomputedText.Params.Builder paramsBuilder )
    {
        paramsBuilder.build();
    }

    /**
     * Setting the field changes only this LayoutParams object; a window that is already shown sees
     * it only after the params are applied to it again.
     */
    public static void setLayoutInDisplayCutoutMode( WindowManager.LayoutParams layoutParams, int cutoutMode )
    {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
