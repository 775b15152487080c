package callbacks;

import android.widget.SeekBar;

import com.mileria.ninthsolutions.activities.PdfActivity;

/**
 * Keeps the downloaded-size text in step with the seek bar, whose progress is in bytes.
 */
public class DownloadSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfActivity activity;

    public DownloadSeekBarListener(PdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so this fires both for drags and for the download's own setProgress
        // calls. progress goes to formatFileSize as bytes.
        activity.progressText.setText(PdfActivity.formatFileSize(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
