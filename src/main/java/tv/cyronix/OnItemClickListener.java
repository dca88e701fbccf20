package tv.cyronix;

import android.view.View;

import tv.cyronix.models.TimeZoneModel;

/**
 * Gets the time zone row that was tapped in the zone dialog.
 */
public interface OnItemClickListener {

    void onClick(View view, TimeZoneModel timeZoneModel);
}
