/*
 * Shows a list of channel records as large cards in a RecyclerView. Each card has the educator's
 * name, the category, a round banner and a weekly schedule in two columns: the raw New York time
 * for each day, and that time converted into the viewer's zone by convertTimeZone. Days with extra
 * titled sessions get a tappable icon that opens a dialog listing that day's sessions. Tapping the
 * preview area runs a restriction check and may query a remote subscription API before goNextPage
 * fills static Globals fields and starts the next activity. The click handler stores type, product
 * and subscription_method on the adapter, and the asynchronous response callback reads them back,
 * so a later click overwrites what an earlier pending request will read.
 */
package tv.cyronix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.cyronix.Globals;
import tv.cyronix.R;
import tv.cyronix.models.channel.Datum;
import tv.cyronix.rest.apis.ApiFactory;
import tv.cyronix.rest.apis.UserApi;
import tv.cyronix.ui.DashboardActivity;
import tv.cyronix.ui.SessionActivity;
import tv.cyronix.utils.CircleTransform;
import tv.cyronix.utils.CommonUtils;
import tv.cyronix.utils.PrefsManager;

public class UsaChannelAdapter extends RecyclerView.Adapter<UsaChannelAdapter.MyViewHolder> {

    /**
     * Screen size in pixels, read once in the constructor and used to size every card.
     */
    int width, height;
    Context context;
    List<Datum> data;
    /**
     * Time zone ID of the viewer. It sets the second schedule column and the zone label on each
     * card.
     */
    String currentTimeZone;
    /**
     * Response keys that must read "1" for the last clicked channel. The click handler fills it
     * and the subscription callback reads it.
     */
    ArrayList<String> type;
    /**
     * Product name shown in the subscription alert, and the lower-cased match mode, where "or"
     * means any key is enough and anything else means all keys.
     */
    String product = "", subscription_method = "";
    /**
     * Static, so every adapter instance reuses the Picasso built by the first bind, with that
     * adapter's context.
     */
    static Picasso picasso;

    /**
     * The context is cast to Activity to reach its WindowManager, so passing any other kind of
     * Context throws ClassCastException here.
     */
    public UsaChannelAdapter(Context context, List<Datum> data, String currentTimeZone) {
        this.context = context;
        this.data = data;
        this.currentTimeZone = currentTimeZone;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = ((Activity) context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the view LayoutParams from the parent,
        // so getLayoutParams below is non-null and can be resized.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_all_channel_activity, parent, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Each card is 250 px shorter and 120 px narrower than the screen, so a 1080 x 2280 screen
        // gives cards 960 wide and 2030 high.
        params.height = height - 250;
        params.width = width - 120;
        itemView.setLayoutParams(params);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Name and type are joined with one space. A null from either getter is shown as the text
        // "null".
        holder.tvName.setText(data.get(position).getEducator() + " " + data.get(position).getEducatorType());
        holder.tvCategory.setText(data.get(position).getCategoryName());

        holder.tvFirstZone.setText(data.get(position).getTimezoneFirst());
        // For a zone ID with a slash, only the piece after the first slash is shown, so
        // "America/Chicago" shows "Chicago". IDs without a slash, such as "UTC", are shown whole.
        if (currentTimeZone.contains("/")) {
            String[] timeZoneName = currentTimeZone.split("/");
            holder.tvSecondZone.setText(timeZoneName[1]);
        } else {
            holder.tvSecondZone.setText(currentTimeZone);
        }

        // arrayList collects one "day time" string per schedule day, already converted to the
        // viewer's zone. The second loop reads it to build the per-day strings.
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> checkSchedule = new ArrayList<>();


        // Schedule index i stands for a weekday, 0 for Sunday through 6 for Saturday. Only entry 0
        // of each day feeds the two time columns.
        for (int i = 0; i < data.get(position).getSchedule().size(); i++) {

            String day = "";
            switch (i) {

                case 0:
                    day = "sun ";
                    break;

                case 1:
                    day = "mon ";
                    break;

                case 2:
                    day = "tue ";
                    break;

                case 3:
                    day = "wed ";
                    break;

                case 4:
                    day = "thu ";
                    break;

                case 5:
                    day = "fri ";
                    break;

                case 6:
                    day = "sat ";
                    break;
            }

            try {
                // A non-empty New York time is prefixed with the day and converted. For example,
                // "mon 08:00 PM" for a viewer in America/Los_Angeles becomes "Mon 05:00 PM" while
                // New York keeps standard time.
                if (!data.get(position).getSchedule().get(i).get(0).getTimeEst().equals("")) {
                    arrayList.add(convertTimeZone(day + data.get(position).getSchedule().get(i).get(0).getTimeEst()));
                    checkSchedule.add(day + data.get(position).getSchedule().get(i).get(0).getTimeEst());
                } else {
                    checkSchedule.add(day + data.get(position).getSchedule().get(i).get(0).getTimeEst());
                    arrayList.add(day + data.get(position).getSchedule().get(i).get(0).getTimeEst());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // Seven slots, Sunday through Saturday, each starting empty so the display step below
        // always has a string for every day.
        ArrayList<String> userTimerStrings = new ArrayList<>();

        for (int i = 0; i < 7; i++) {
            userTimerStrings.add("");
        }


        for (int i = 0; i < arrayList.size(); i++) {
            // The day is the first three characters and the time starts at index 4, past the
            // separating space. "Mon 05:00 PM" gives "Mon" and "05:00 PM". The switch lower-cases
            // the day, so the formatter's capitalised output matches the cases.
            String s = arrayList.get(i).substring(0, 3);
            String hourTime = arrayList.get(i).substring(4, arrayList.get(i).length());
            Log.e("time", hourTime + "");
            if (!hourTime.equals("")) {
                // Entries go into slots by the day prefix of the converted string, not by schedule
                // index. A time that the zone change moves onto another weekday therefore shows on
                // that day's row.
                switch (s.toLowerCase()) {

                    case "sun":

                        // The first time fills the slot. Any later entry with the same day prefix
                        // is appended after a slash, so the slot reads, for example, "05:00
                        // PM/09:00 PM".
                        if (userTimerStrings.get(0).equals("")) {
                            userTimerStrings.set(0, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(0);
                            userTimerStrings.set(0, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;


                    case "mon":
                        if (userTimerStrings.get(1).equals("")) {
                            userTimerStrings.set(1, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(1);
                            userTimerStrings.set(1, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;

                    case "tue":
                        if (userTimerStrings.get(2).equals("")) {
                            userTimerStrings.set(2, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(2);
                            userTimerStrings.set(2, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;

                    case "wed":
                        if (userTimerStrings.get(3).equals("")) {
                            userTimerStrings.set(3, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(3);
                            userTimerStrings.set(3, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;

                    case "thu":
                        if (userTimerStrings.get(4).equals("")) {
                            userTimerStrings.set(4, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(4);
                            userTimerStrings.set(4, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }
                        break;

                    case "fri":
                        if (userTimerStrings.get(5).equals("")) {
                            userTimerStrings.set(5, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(5);
                            userTimerStrings.set(5, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;

                    case "sat":
                        if (userTimerStrings.get(6).equals("")) {
                            userTimerStrings.set(6, arrayList.get(i).substring(4, arrayList.get(i).length()));
                        } else {
                            String time = userTimerStrings.get(6);
                            userTimerStrings.set(6, time + "/" + arrayList.get(i).substring(4, arrayList.get(i).length()));
                        }

                        break;

                }
            }
        }

        // A new CircleTransform is made for every bind. Only the Picasso instance below is shared.
        CircleTransform circleTransform = new CircleTransform();
        // One HTTP/1.1-only client and Picasso instance, built on the first bind, serve every
        // bind. The banner is cropped to 200 x 200 and then made circular.
        if (picasso == null) {
            OkHttpClient client = new OkHttpClient.Builder().protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();
            picasso = new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
        }
        // The progress animation shows while the banner loads, and the logo replaces it if the
        // load fails.
        picasso.load(data.get(position).getSmallBannerImage())
                .placeholder(R.drawable.progress_animation).error(R.drawable.ic_logo).transform(circleTransform)
                .resize(200, 200).centerCrop().into(holder.ivProfile);


        // Every day's list must hold at least three entries, because entries 1 and 2 are read
        // without a size check and get throws otherwise. A day gets its icon when either of those
        // extra entries has a non-empty title.
        for (int i = 0; i < data.get(position).getSchedule().size(); i++) {

            boolean firstExtraHasTitle;
            boolean secondExtraHasTitle;
            firstExtraHasTitle = !data.get(position).getSchedule().get(i).get(1).getTitle().equals("");


            secondExtraHasTitle = !data.get(position).getSchedule().get(i).get(2).getTitle().equals("");


            if (firstExtraHasTitle || secondExtraHasTitle) {

                // The index picks the icon, ivFirst for Sunday through ivSeven for Saturday. Icons
                // are only made visible here and never hidden again. That is enough because
                // holders are not recycled, see the end of this method.
                switch (i) {


                    case 0:
                        holder.ivFirst.setVisibility(View.VISIBLE);
                        holder.ivFirst.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog lists the day's three sessions. Each one is its
                                // title, then its EST and PST times on the next line, and every
                                // line break is followed by a space. Position is captured at bind
                                // time, so the dialog always shows this card's data.
                                String session = data.get(position).getSchedule().get(0).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(0).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(0).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(0).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(0).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(0).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(0).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(0).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(0).get(2).getTimePst();

                                // errorMessage serves as a plain dialog here. The "Timing" title
                                // is the only difference from the subscription alerts.
                                errorMessage("Timing", session);

                            }
                        });
                        break;

                    case 1:
                        holder.ivSecond.setVisibility(View.VISIBLE);
                        holder.ivSecond.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String session = data.get(position).getSchedule().get(1).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(1).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(1).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(1).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(1).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(1).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(1).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(1).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(1).get(2).getTimePst();

                                errorMessage("Timing", session);
                            }
                        });
                        break;

                    case 2:
                        holder.ivThird.setVisibility(View.VISIBLE);
                        holder.ivThird.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                String session = data.get(position).getSchedule().get(2).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(2).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(2).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(2).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(2).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(2).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(2).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(2).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(2).get(2).getTimePst();

                                errorMessage("Timing", session);

                            }
                        });
                        break;
                    case 3:
                        holder.ivFour.setVisibility(View.VISIBLE);
                        holder.ivFour.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String session = data.get(position).getSchedule().get(3).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(3).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(3).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(3).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(3).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(3).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(3).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(3).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(3).get(2).getTimePst();

                                errorMessage("Timing", session);
                            }
                        });
                        break;

                    case 4:

                        holder.ivFive.setVisibility(View.VISIBLE);
                        holder.ivFive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String session = data.get(position).getSchedule().get(4).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(4).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(4).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(4).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(4).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(4).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(4).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(4).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(4).get(2).getTimePst();

                                errorMessage("Timing", session);
                            }
                        });
                        break;

                    case 5:

                        holder.ivSix.setVisibility(View.VISIBLE);

                        holder.ivSix.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String session = data.get(position).getSchedule().get(5).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(5).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(5).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(5).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(5).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(5).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(5).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(5).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(5).get(2).getTimePst();

                                errorMessage("Timing", session);
                            }
                        });
                        break;


                    case 6:
                        holder.ivSeven.setVisibility(View.VISIBLE);
                        holder.ivSeven.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String session = data.get(position).getSchedule().get(6).get(0).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(6).get(0).getTimeEst() + " " + data.get(position).getSchedule().get(6).get(0).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(6).get(1).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(6).get(1).getTimeEst() + " " + data.get(position).getSchedule().get(6).get(1).getTimePst() + "\n " +
                                        data.get(position).getSchedule().get(6).get(2).getTitle() + "\n " +
                                        data.get(position).getSchedule().get(6).get(2).getTimeEst() + " " + data.get(position).getSchedule().get(6).get(2).getTimePst();

                                errorMessage("Timing", session);
                            }
                        });
                        break;
                }

            }
        }

        // The first column shows entry 0's New York time exactly as given. The second shows the
        // converted times in upper case. Seven days must be present, or get(6) throws.
        holder.tvFirstSun.setText(data.get(position).getSchedule().get(0).get(0).getTimeEst());
        holder.tvSecondSun.setText(userTimerStrings.get(0).toUpperCase());
        holder.tvFirstMon.setText(data.get(position).getSchedule().get(1).get(0).getTimeEst());
        holder.tvSecondMon.setText(userTimerStrings.get(1).toUpperCase());

        holder.tvFirstTue.setText(data.get(position).getSchedule().get(2).get(0).getTimeEst());
        holder.tvSecondTue.setText(userTimerStrings.get(2).toUpperCase());

        holder.tvFirstWed.setText(data.get(position).getSchedule().get(3).get(0).getTimeEst());
        holder.tvSecondWed.setText(userTimerStrings.get(3).toUpperCase());

        holder.tvFirstThu.setText(data.get(position).getSchedule().get(4).get(0).getTimeEst());
        holder.tvSecondThu.setText(userTimerStrings.get(4).toUpperCase());

        holder.tvFirstFri.setText(data.get(position).getSchedule().get(5).get(0).getTimeEst());
        holder.tvSecondFri.setText(userTimerStrings.get(5).toUpperCase());

        holder.tvFirstSat.setText(data.get(position).getSchedule().get(6).get(0).getTimeEst());
        holder.tvSecondSat.setText(userTimerStrings.get(6).toUpperCase());

        // Marking the holder non-recyclable, together with one view type per position, keeps each
        // card's icon visibility and listeners from leaking into another row.
        holder.setIsRecyclable(false);


    }

    /**
     * Converts one "EEE hh:mm a" string from New York time into the same pattern in
     * currentTimeZone. The bind step depends on that shape when it splits the result at index 3
     * and 4.
     */
    public String convertTimeZone(String time) throws ParseException {
        // The input must match "EEE hh:mm a" exactly: a three-letter day, a 12-hour clock and an
        // AM/PM marker, in English. Anything else throws ParseException to the caller.
        SimpleDateFormat sdfAmerica = new SimpleDateFormat("EEE hh:mm a", Locale.ENGLISH);
        // Schedule times are given in New York time
        sdfAmerica.setTimeZone(TimeZone.getTimeZone("America/New_York"));

        // ParseException from here goes straight to the caller. No default value is returned.
        Date myDate = sdfAmerica.parse(time);


        // The parsed date lies in January 1970, so it is read in standard time; when New York
        // keeps daylight time now, the session is an hour earlier.
        boolean daylight = sdfAmerica.getTimeZone().inDaylightTime(android.icu.util.Calendar.getInstance().getTime());


        // The hour is subtracted on the absolute instant through java.util.Calendar, so the
        // default zone of that Calendar does not change the result.
        if (daylight) {
            Calendar c = Calendar.getInstance();
            c.setTime(myDate);
            c.add(Calendar.HOUR, -1);

            myDate = c.getTime();

        }

        // The result is formatted with the same pattern, so the day name and the 12-hour time are
        // both rendered in the viewer's zone.
        TimeZone userTimeZone = TimeZone.getTimeZone(currentTimeZone);
        sdfAmerica.setTimeZone(userTimeZone);
        return sdfAmerica.format(myDate);
    }

    @Override
    public long getItemId(int position) {
        // Falls back to the default, so the adapter has no stable IDs.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type. RecyclerView then never gives one position's
        // views to another, at the cost of inflating one view per row.
        return position;
    }

    @Override
    public int getItemCount() {
        // Count is read live from the shared list, so changes to it show only after the adapter is
        // notified.
        return data.size();
    }

    /**
     * Finds each child view once per inflated card. Only the preview area is wired to this
     * holder's click handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvName, tvCategory, tvFirstZone, tvSecondZone,
                tvFirstSun, tvSecondSun, tvFirstMon, tvSecondMon, tvFirstTue, tvSecondTue, tvFirstThu, tvSecondThu, tvFirstFri, tvSecondFri,
                tvFirstSat, tvSecondSat, tvFirstWed, tvSecondWed;

        ImageView ivProfile, ivFirst, ivSecond, ivThird, ivFour, ivFive, ivSix, ivSeven;

        LinearLayout llVideoPreview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llVideoPreview = itemView.findViewById(R.id.llVideoPreview);

            tvName = itemView.findViewById(R.id.tvName);
            tvCategory = itemView.findViewById(R.id.tvCategory);

            tvFirstZone = itemView.findViewById(R.id.tvFirstZone);
            tvSecondZone = itemView.findViewById(R.id.tvSecondZone);
            tvFirstSun = itemView.findViewById(R.id.tvFirstSun);
            tvSecondSun = itemView.findViewById(R.id.tvSecondSun);
            tvFirstMon = itemView.findViewById(R.id.tvFirstMon);
            tvSecondMon = itemView.findViewById(R.id.tvSecondMon);


            tvFirstTue = itemView.findViewById(R.id.tvFirstTue);
            tvSecondTue = itemView.findViewById(R.id.tvSecondTue);
            tvFirstThu = itemView.findViewById(R.id.tvFirstThu);
            tvSecondThu = itemView.findViewById(R.id.tvSecondThu);
            tvFirstFri = itemView.findViewById(R.id.tvFirstFri);
            tvSecondFri = itemView.findViewById(R.id.tvSecondFri);
            tvFirstSat = itemView.findViewById(R.id.tvFirstSat);
            tvSecondSat = itemView.findViewById(R.id.tvSecondSat);
            tvFirstWed = itemView.findViewById(R.id.tvFirstWed);
            tvSecondWed = itemView.findViewById(R.id.tvSecondWed);

            ivProfile = itemView.findViewById(R.id.ivProfile);
            ivFirst = itemView.findViewById(R.id.ivFirst);
            ivSecond = itemView.findViewById(R.id.ivSecond);
            ivThird = itemView.findViewById(R.id.ivThird);
            ivFour = itemView.findViewById(R.id.ivFour);
            ivFive = itemView.findViewById(R.id.ivFive);
            ivSix = itemView.findViewById(R.id.ivSix);
            ivSeven = itemView.findViewById(R.id.ivSeven);

            llVideoPreview.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is taken at click time. A failed category restriction check ends the
            // click with no navigation and no message from here.
            if (CommonUtils.checkRestriction(context, data.get(getAdapterPosition()).getCategoryName())) {

                // A missing subscription check, or one whose flag is false, opens the channel at
                // once. Otherwise the required keys, product and match mode are stored on the
                // adapter before the network check starts.
                if (data.get(getAdapterPosition()).getCheckSubscription() != null) {
                    if (data.get(getAdapterPosition()).getCheckSubscription().getCheck()) {
                        type = new ArrayList<>();
                        type.addAll(data.get(getAdapterPosition()).getCheckSubscription().getParam());
                        product = data.get(getAdapterPosition()).getCheckSubscription().getProductName();
                        subscription_method = data.get(getAdapterPosition()).getSubscription_method().toLowerCase();
                        checkGoldSubscription(getAdapterPosition());


                    } else {
                        goNextPage(getAdapterPosition());
                    }
                } else {
                    goNextPage(getAdapterPosition());
                }

            }

        }
    }

    /**
     * Shows a progress indicator and sends an asynchronous request built from stored values. The
     * callback decides from the stored keys and mode whether to open the channel or show an alert.
     */
    public void checkGoldSubscription(int pos) {

        PrefsManager prefsManager = new PrefsManager(context);

        Globals.showProgress(context);
        UserApi userApi = ApiFactory.createGoldSubscription(UserApi.class);
        // The first argument is the value stored under the fixed preference key. Username and
        // password come from preferences, and "noPass" is sent as a fixed string.
        Call<JsonObject> call = userApi.checkGoldSubscription(prefsManager.getData("UcSR32^UjgJ^vpS@R@"),
                prefsManager.getData("_username"), "noPass",
                prefsManager.getData("_password"));

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The progress indicator is hidden on every response. A response that is not
                // successful hides it and does nothing else.
                Globals.hideProgress();
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // The Gson tree is turned back into text and parsed with org.json, so
                    // getString can be used. getString throws JSONException for a missing key,
                    // which is caught below, so no navigation happens.
                    String json = gson.toJson(response.body());
                    try {
                        JSONObject responseObj = new JSONObject(json);
                        boolean isSubscriber = false;
                        // In "or" mode the first key whose value is "1" opens the channel. With
                        // type ["x", "y"] and a response of x="0", y="1", the loop reaches y and
                        // navigates. If no key matches, including an empty list, the alert is
                        // shown.
                        if (subscription_method.equals("or")) {

                            for (String s : type) {
                                if (responseObj.getString(s).equals("1")) {
                                    goNextPage(pos);
                                    return;
                                }
                            }


                            errorMessage("Alert", "You need " + product + " subscription to watch this stream. Kindly check your subscriptions.");

                        } else {


                            // In any other mode every key must be "1", and the first key that is
                            // not "1" shows the alert and stops. With an empty key list
                            // isSubscriber stays false, so nothing happens at all.
                            for (String s : type) {
                                if (responseObj.getString(s).equals("1")) {
                                    isSubscriber = true;

                                } else {

                                    errorMessage("Alert", "You need " + product + " subscription to watch this stream. Kindly check your subscriptions.");
                                    return;
                                }

                            }

                            if (isSubscriber) {
                                goNextPage(pos);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request only hides the progress indicator. The user gets no message and
                // stays on the list.
                Globals.hideProgress();
            }
        });
    }


    /**
     * Copies the chosen channel's fields into static Globals fields, then starts an activity. The
     * copying comes first, so the fields are set before startActivity runs.
     */
    public void goNextPage(int position) {


        Globals.TAG_CHANNEL_NAME = data.get(position).getEducator();
        Globals.TAG_OLD_CHAT = data.get(position).getPreviousApi();
        Globals.TAG_API = "/api/messages";
        Globals.TAG_CHAT_NAME = data.get(position).getRemoteUserId();
        Globals.TAG_USER_ID = data.get(position).getId();
        Globals.TAG_SEND_MESSAGE = data.get(position).getSendSocket();
        Globals.TAG_GET_MESSAGE = data.get(position).getGetSocket();
        Globals.TAG_CHAT = data.get(position).getChatStatus();
        Globals.TAG_MILLICAST = data.get(position).getMilliCast();
        Globals.TAG_IS_LIVE = data.get(position).getIs_live();
        Globals.TAG_VIMEO_ID = data.get(position).getVimeoID();

        Intent intent = new Intent(context, SessionActivity.class);
        // A non-empty event ID opens SessionActivity with "Special" set to "1" and uses the event
        // ID as the stream URL. Otherwise DashboardActivity opens with "0" and the channel's
        // stream URL. A null event ID throws here.
        if (!data.get(position).getEventId().equals("")) {
            Globals.TAG_STREAM_URL = data.get(position).getEventId();
            intent.putExtra("Special", "1");


        } else {
            intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("Special", "0");
            Globals.TAG_STREAM_URL = data.get(position).getStreamUrl();
        }

        context.startActivity(intent);
    }

    /**
     * Shows a modal alert whose OK button only dismisses it. It is used both for session timings
     * and for subscription alerts.
     */
    public void errorMessage(String title, String body) {


        new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

}
