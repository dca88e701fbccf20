/*
 * Shows the channels for the language and category passed in the launching intent as a horizontal
 * zooming carousel, and hands a GMT offset label to the channel and zone adapters. onCreate
 * derives that label from the device's raw offset, opens the socket with the stored token and
 * calls getchannel. getchannel fetches the channels and builds the carousel plus an optional popup
 * menu of links. Tapping the zone label opens a searchable dialog of every zone ID, and picking
 * one replaces the label and refetches. The activity registers as Globals.listener in onResume;
 * its logout callback shows an alert whose OK runs logoutApi, which clears prefs and returns to
 * LoginActivity.
 */
package tv.cyronix.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.cyronix.Globals;
import tv.cyronix.OnItemClickListener;
import tv.cyronix.R;
import tv.cyronix.adapter.SearchableAdapter;
import tv.cyronix.adapter.UsaChannelAdapter;
import tv.cyronix.databinding.ActivityUsaChannelBinding;
import tv.cyronix.interfaces.LogoutInteface;
import tv.cyronix.models.TimeZoneModel;
import tv.cyronix.models.channel.Channel;
import tv.cyronix.models.views.UsaChannelViewModel;
import tv.cyronix.rest.apis.ApiFactory;
import tv.cyronix.rest.apis.UserApi;
import tv.cyronix.utils.PrefsManager;

public class ChannelActivity extends AppCompatActivity implements LogoutInteface, OnItemClickListener {

    private static final String TAG = "ChannelActivity";
    UserApi userApi;
    PrefsManager prefsManager;
    ActivityUsaChannelBinding activityAllChannelBinding;
    PopupMenu menu;
    UsaChannelViewModel usaChannelViewModel;
    Globals globals;
    String languageId,categoryId;
    Dialog dialog;
    SearchableAdapter searchableAdapter;
    ArrayList<TimeZoneModel> arrayList;
    /**
     * currentTimeZone holds a custom GMT label such as "GMT+5:30", used for formatting and handed
     * to the adapters; selectedCurrentTimeZone holds the zone ID shown in tvTimeZone, such as
     * "Asia/Kolkata".
     */
    String currentTimeZone = "", selectedCurrentTimeZone="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present: an intent without extras makes getExtras() return null and
        // onCreate throw. The two ids are sent unchanged on every channel fetch.
        languageId=getIntent().getExtras().getString("language");
        categoryId=getIntent().getExtras().getString("categoryid");
        activityAllChannelBinding = DataBindingUtil.setContentView(this, R.layout.activity_usa_channel);
        usaChannelViewModel = new UsaChannelViewModel();
        activityAllChannelBinding.setModel(usaChannelViewModel);
        activityAllChannelBinding.executePendingBindings();
        prefsManager = new PrefsManager(this);

        setSupportActionBar(activityAllChannelBinding.tbAllChannels);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("All Channels");
        selectedCurrentTimeZone= TimeZone.getDefault().getID();
        Log.e("time zoneTZ",""+ TimeUnit.HOURS.convert(TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS));
        // Provisional label; the sign-aware label built below replaces it before anything reads
        // it.
        currentTimeZone="GMT+"+TimeUnit.HOURS.convert(TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS);
        // The raw offset excludes daylight saving. Example: 19800000 ms is 330 minutes, giving
        // hours 5, minutes 30 and the label "GMT+5:30". -18000000 ms gives -300 minutes, hours -5
        // and "GMT-5"; -12600000 ms gives hours -3, minutes -30 and "GMT-3:30".
        Long offsetMinutes=TimeUnit.MINUTES.convert(TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS);
        // Long division truncates toward zero, so -210 minutes gives -3 hours, not -4.
        Long hours=offsetMinutes/60;
        Long minutes=offsetMinutes%60;
        // Only the first character of this string is read, as a sign test; -300 minutes gives
        // "-5.0".
        String decimalOffsetHours=""+(offsetMinutes/60.0);
        String offsetLabel="";
        if(minutes!=0)
        {
            // Java's % keeps the dividend's sign, so -210 % 60 is -30; Math.abs stops the label
            // becoming "-3:-30".
            offsetLabel=    hours+":"+Math.abs(minutes);
        }else {
            offsetLabel=""+hours;

        }
        // a negative hour value already carries its own minus sign
        if((""+decimalOffsetHours.charAt(0)).equals("-"))
        {
            currentTimeZone="GMT"+offsetLabel;
        }else
        {
            currentTimeZone="GMT+"+offsetLabel;
        }

        try {
            // Converts a fixed sample time, which convertTimeZone writes to the log; a
            // ParseException is only printed, so onCreate carries on.
            convertTimeZone("Sun 7:00 PM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        activityAllChannelBinding.tvTimeZone.setText(selectedCurrentTimeZone);
        activityAllChannelBinding.tvTimeZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                constructTimezoneAdapter();

            }
        });
        activityAllChannelBinding.tvTitle.setText("All Channels");
        globals = new Globals();
        // The socket is opened with the stored "_token"; logoutApi and openNextActivity disconnect
        // it through this same globals instance.
        globals.connectSocket(prefsManager.getData("_token"));
        // Runs after prefsManager and the binding exist, since the request and its callback use
        // both.
        getchannel();
        activityAllChannelBinding.llLogoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menu stays null until a getchannel response with showLinks true builds it, so
                // taps before that do nothing.
                if (menu != null) {
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        // Returning false leaves the click unhandled, so the menu falls back to
                        // the item's Intent set in getchannel and starts MasterVideosActivity with
                        // that link.
                        public boolean onMenuItemClick(MenuItem item) {
                            return false;
                        }
                    });
                    menu.show();

                }
            }
        });
        activityAllChannelBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 onBackPressed();
            }
        });
    }
    /**
     * Parses a weekday-and-time string in the source zone and formats it in currentTimeZone. Both
     * patterns are equal, so only the zone shifts. Day and AM/PM names are English, or
     * ParseException is thrown.
     */
    public String convertTimeZone(String time) throws ParseException {
        String CURRENT_FORMAT = "EEE hh:mm a";
        String DESIRED_FORMAT = "EEE hh:mm a";
        SimpleDateFormat parser = new SimpleDateFormat(CURRENT_FORMAT, Locale.ENGLISH);
        // The input is always read as Los Angeles time, whatever zone the device uses.
        parser.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        Date date = parser.parse(time);
        SimpleDateFormat formatter = new SimpleDateFormat(DESIRED_FORMAT, Locale.ENGLISH);
        // currentTimeZone is a custom ID such as "GMT-5" or "GMT+5:30", which TimeZone parses; an
        // ID it cannot parse yields GMT.
        formatter.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
        Log.e("newconvertTimeZone",""+formatter.format(date));
        return formatter.format(date);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registering here makes this activity the target of Globals.listener whenever it returns
        // to the foreground, so logout() below is reached through that field.
        Globals.listener = this;
    }
    public void constructTimezoneAdapter() {
        // Rebuilds the whole list on every tap, one entry per available zone ID, labelled by the
        // same raw-offset arithmetic as onCreate: "Asia/Kolkata" gets the ID "GMT+5:30" and
        // "America/New_York" gets "GMT-5".
        String[] ids = TimeZone.getAvailableIDs();
        arrayList = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            TimeZoneModel timeZoneModel = new TimeZoneModel();
            timeZoneModel.setName(TimeZone.getTimeZone(ids[i]).getID());
            int rawOffset = TimeZone.getTimeZone(ids[i]).getRawOffset();
            Long offsetMinutes = TimeUnit.MINUTES.convert(rawOffset, TimeUnit.MILLISECONDS);
            Long hours = offsetMinutes / 60;
            Long minutes = offsetMinutes % 60;
            String decimalOffsetHours = "" + (offsetMinutes / 60.0);
            String offsetLabel = "";
            if (minutes != 0) {
                offsetLabel = hours + ":" + Math.abs(minutes);
            } else {
                offsetLabel = "" + hours;

            }
            if (("" + decimalOffsetHours.charAt(0)).equals("-")) {
                timeZoneModel.setId("GMT" + offsetLabel);
            } else {
                timeZoneModel.setId("GMT+" + offsetLabel);
            }
            arrayList.add(timeZoneModel);
        }
        // A new dialog is created per tap; onClick(View, TimeZoneModel) dismisses it after a pick.
        dialog = new Dialog(ChannelActivity.this);
        dialog.setContentView(R.layout.dialog_searchable_spinner);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        EditText editText = dialog.findViewById(R.id.edit_text);
        RecyclerView listView = dialog.findViewById(R.id.list_view);
        searchableAdapter = new SearchableAdapter(ChannelActivity.this, arrayList, currentTimeZone);
        listView.setLayoutManager(new LinearLayoutManager(ChannelActivity.this));
        listView.setAdapter(searchableAdapter);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke reruns the adapter's filter with the full current text.
                searchableAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchableAdapter.setClickListener(this);
    }
    private void openNextActivity() {
        globals.disconnectSocket();
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the back stack, so Back from the login screen
        // cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    public void getchannel()
    {
        Globals.showProgress(this);
        // Uses the subscription base URL instance; the language id, category id and stored token
        // go into each request.
        userApi=ApiFactory.createSubscribeService(UserApi.class);
        Call<Channel> call= userApi.getChannel(languageId,categoryId,prefsManager.getData("_token"));
        call.enqueue(new Callback<Channel>() {
            @Override
            public void onResponse(Call<Channel> call, Response<Channel> response) {
                // Hiding the progress first means it is removed on every response, including error
                // replies and the exceptions caught below.
                Globals.hideProgress();
                try
                {
                    // body() is null for a non-2xx reply; the resulting NullPointerException, like
                    // any other throwable here, goes to the catch and then to onFailure, which
                    // only hides the progress.
                    if(response.body().getSuccess())
                    {
                        if(response.body().getData()!=null)
                        {
                            if(response.body().getData().getData().size()>0)
                            {
                                // Each run, including the refetch after a zone pick, installs a
                                // fresh horizontal zooming carousel layout manager and a new
                                // adapter holding the current GMT label.
                                final CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
                                layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
                                activityAllChannelBinding.rvAllChannel.setLayoutManager(layoutManager);
                                UsaChannelAdapter usaChannelAdapter=new UsaChannelAdapter(ChannelActivity.this,response.body().getData().getData(),currentTimeZone);
                                activityAllChannelBinding.rvAllChannel.setAdapter(usaChannelAdapter);
                                activityAllChannelBinding.rvAllChannel.addOnScrollListener(new CenterScrollListener());
                            }
                            else
                            {
                                // An empty list hides the carousel and shows tvComing instead.
                                activityAllChannelBinding.rvAllChannel.setVisibility(View.GONE);
                                activityAllChannelBinding.tvComing.setVisibility(View.VISIBLE);
                            }
                            if(response.body().getData().getLinks().getShowLinks())
                            {
                                activityAllChannelBinding.llLogoutView.setVisibility(View.VISIBLE);
                                // A new PopupMenu replaces any previous one on each response,
                                // anchored to ivMenu and starting with no items.
                                menu = new PopupMenu(ChannelActivity.this, activityAllChannelBinding.ivMenu);
                                for (int i = 0; i < response.body().getData().getLinks().getLinks().size(); i++) {
                                    // add menu items to menu
                                    Intent intent=new Intent(ChannelActivity.this, MasterVideosActivity.class);
                                    intent.putExtra("data",response.body().getData().getLinks().getLinks().get(i).getLink());
                                    menu.getMenu().add(response.body().getData().getLinks().getLinks().get(i).getName());
                                    // getItem(i) is the item just added, because the menu starts
                                    // empty and items are added in list order; its Intent carries
                                    // the link as the "data" extra.
                                    menu.getMenu().getItem(i).setIntent(intent);
                                }
                            }
                            else
                            {
                                activityAllChannelBinding.llLogoutView.setVisibility(View.GONE);
                            }
                        }
                    }
                    else
                    {
                        // Shown when success is false; its OK button also leaves the screen
                        // through onBackPressed.
                        errorMessage(response.body().getMessage());
                    }
                }
                catch (Throwable t)
                {
                    onFailure(call,t);
                }
            }

            @Override
            public void onFailure(Call<Channel> call, Throwable t) {
                Globals.hideProgress();
            }
        });
    }
    public void errorMessage(String msg) {
        // show alert message with single button
        new AlertDialog.Builder(ChannelActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onBackPressed();
                    }
                })
                .show();
    }

    @Override
    public void logout() {
        // Posts to the UI thread so the dialog is built there, whatever thread calls logout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(ChannelActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                // Not cancelable, so the only way out is OK, which calls logoutApi.
                builder.setCancelable(false);
                builder.setTitle("Alert")
                        .setMessage("Account logged in somewhere else")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                logoutApi();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }
    public void logoutApi() {
        // The logout request uses a different base URL from the channel fetch, with the same
        // stored token.
        UserApi userApi = ApiFactory.createWowzaService(UserApi.class);
        Call<JsonObject> call = userApi.logOut(prefsManager.getData("_token"));
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Local logout runs for any HTTP status, because onResponse fires whenever a
                    // reply arrives. A network failure goes to the empty onFailure instead, so
                    // prefsManager.logOut() is not reached and the user stays here.
                    prefsManager.logOut();
                    globals.disconnectSocket();
                    Intent intent = new Intent(ChannelActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } catch (Throwable t) {
                    onFailure(call, t);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    @Override
    public void chatVisibility(JSONObject jsonObject,boolean visibility){

    }

    @Override
    public void onClick(View view, TimeZoneModel timeZoneModel) {
        // The picked entry's GMT label becomes the format zone and its zone ID the displayed name;
        // getchannel then refetches, so the new adapter receives the new label.
        currentTimeZone=timeZoneModel.getId();
        selectedCurrentTimeZone=timeZoneModel.getName();
        activityAllChannelBinding.tvTimeZone.setText(selectedCurrentTimeZone);
        getchannel();
        dialog.dismiss();
    }


}
