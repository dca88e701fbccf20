/*
 * Holds one educator channel record from search results as Gson reads it from JSON, binding each
 * field to a key by its @SerializedName value. Its getters and setters only read and write the
 * fields. It carries most of the same keys as the featured LiveChannel model but reads the numeric
 * keys as Double. It adds a list-of-lists schedule, two timezone strings, a second very small
 * banner, a vimeoID, a subscription method, and two flags that default to false. Because it
 * implements Serializable, Java serialization writes every non-transient field, including the
 * nested Schedule and CheckSubscription objects.
 */
package tv.cyronix.models.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tv.cyronix.models.channel.CheckSubscription;
import tv.cyronix.models.category.Schedule;

/**
 * Java serialization throws NotSerializableException if a non-null schedule entry or
 * checkSubscription belongs to a class that does not itself implement Serializable. No
 * serialVersionUID is declared, so the JVM derives one from the class's members. Adding or
 * removing a field therefore makes bytes written before the change fail to read back with
 * InvalidClassException.
 */
public class Educator implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Maps a JSON array of arrays. For example, [[a, b], []] becomes an outer list of size 2 whose
     * inner lists hold 2 and 0 Schedule objects. Gson builds ArrayList instances for these List
     * types. The explicit null initializer matches the default, so a missing key leaves null
     * rather than an empty list.
     */
    @SerializedName("schedule")
    @Expose
    private List<List<Schedule>> schedule = null;
    @SerializedName("educator")
    @Expose
    private String educator;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("languageName")
    @Expose
    private String languageName;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Both timezone values are kept as the raw strings received; nothing here converts or checks
     * them against the schedule entries.
     */
    @SerializedName("timezoneFirst")
    @Expose
    private String timezoneFirst;
    @SerializedName("timezoneSecond")
    @Expose
    private String timezoneSecond;
    @SerializedName("mobileVisible")
    @Expose
    private Boolean mobileVisible;
    @SerializedName("webVisible")
    @Expose
    private Boolean webVisible;
    @SerializedName("eduBannerImage")
    @Expose
    private String eduBannerImage;
    @SerializedName("remoteUserId")
    @Expose
    private String remoteUserId;
    @SerializedName("getSocket")
    @Expose
    private String getSocket;
    @SerializedName("sendSocket")
    @Expose
    private String sendSocket;
    @SerializedName("sendButtonId")
    @Expose
    private String sendButtonId;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("streamUrl")
    @Expose
    private String streamUrl;
    @SerializedName("previousApi")
    @Expose
    private String previousApi;
    @SerializedName("tableName")
    @Expose
    private String tableName;
    @SerializedName("mobEduBannerImage")
    @Expose
    private String mobEduBannerImage;
    @SerializedName("chatUrl")
    @Expose
    private String chatUrl;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("webStreamUrl")
    @Expose
    private String webStreamUrl;
    /**
     * These numbers are Double, so 12.5 reads as 12.5 and 12 reads as 12.0. A caller that needs a
     * whole count must convert after checking for null; for example, getTotalViews().intValue()
     * turns 12.0 into 12 and truncates 12.5 to 12.
     */
    @SerializedName("order")
    @Expose
    private Double order;
    @SerializedName("__v")
    @Expose
    private Double v;
    @SerializedName("totalHours")
    @Expose
    private Double totalHours;
    @SerializedName("total_views")
    @Expose
    private Double totalViews;
    @SerializedName("educator_username")
    @Expose
    private String educatorUsername;

    @SerializedName("mediumBannerImage")
    @Expose
    private String mediumBannerImage;

    @SerializedName("smallBannerImage")
    @Expose
    private String smallBannerImage;

    @SerializedName("verySmallBanner")
    @Expose
    private String verySmallBanner;

    /**
     * Gson matches keys case-sensitively, so this lowercase-s spelling must match the JSON
     * exactly. A payload that sends "verySmallBannerTwo" would leave this field null.
     */
    @SerializedName("verysmallBannerTwo")
    @Expose
    private String verysmallBannerTwo;

    @SerializedName("vimeoID")
    @Expose
    private String vimeoID;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("live_viewer")
    @Expose
    private Boolean liveViewer;

    /**
     * The field keeps the snake-case key name, and its accessors repeat it. Gson still binds
     * through the annotation on the field, not through the method names.
     */
    @SerializedName("subscription_method")
    @Expose
    private String subscription_method;

    public String getSubscription_method() {
        return subscription_method;
    }

    public void setSubscription_method(String subscription_method) {
        this.subscription_method = subscription_method;
    }

    @SerializedName("checkSubscription")
    @Expose
    private CheckSubscription checkSubscription;

    /**
     * The initializer false only survives when the key is absent. Gson creates the object through
     * the implicit no-arg constructor, so initializers run, and then an explicit JSON null
     * overwrites this boxed field with null. getMilliCast and setMilliCast drop the "is" prefix,
     * which has no effect on parsing.
     */
    @SerializedName("isMilliCast")
    @Expose
    private Boolean isMilliCast = false;

    public Boolean getMilliCast() {
        return isMilliCast;
    }

    public void setMilliCast(Boolean milliCast) {
        isMilliCast = milliCast;
    }

    /**
     * Defaults the same way as isMilliCast: a missing "is_live" gives false and a JSON null gives
     * null. A caller unboxing getIs_live should still guard against null.
     */
    @SerializedName("is_live")
    @Expose
    private Boolean is_live = false;

    public Boolean getIs_live() {
        return is_live;
    }

    public void setIs_live(Boolean is_live) {
        this.is_live = is_live;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEducator() {
        return educator;
    }

    public void setEducator(String educator) {
        this.educator = educator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Boolean getMobileVisible() {
        return mobileVisible;
    }

    public void setMobileVisible(Boolean mobileVisible) {
        this.mobileVisible = mobileVisible;
    }

    public Boolean getWebVisible() {
        return webVisible;
    }

    public void setWebVisible(Boolean webVisible) {
        this.webVisible = webVisible;
    }

    public String getEduBannerImage() {
        return eduBannerImage;
    }

    public void setEduBannerImage(String eduBannerImage) {
        this.eduBannerImage = eduBannerImage;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public void setRemoteUserId(String remoteUserId) {
        this.remoteUserId = remoteUserId;
    }

    public String getGetSocket() {
        return getSocket;
    }

    public void setGetSocket(String getSocket) {
        this.getSocket = getSocket;
    }

    public String getSendSocket() {
        return sendSocket;
    }

    public void setSendSocket(String sendSocket) {
        this.sendSocket = sendSocket;
    }

    public String getSendButtonId() {
        return sendButtonId;
    }

    public void setSendButtonId(String sendButtonId) {
        this.sendButtonId = sendButtonId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getPreviousApi() {
        return previousApi;
    }

    public void setPreviousApi(String previousApi) {
        this.previousApi = previousApi;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getMobEduBannerImage() {
        return mobEduBannerImage;
    }

    public void setMobEduBannerImage(String mobEduBannerImage) {
        this.mobEduBannerImage = mobEduBannerImage;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String chatUrl) {
        this.chatUrl = chatUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getWebStreamUrl() {
        return webStreamUrl;
    }

    public void setWebStreamUrl(String webStreamUrl) {
        this.webStreamUrl = webStreamUrl;
    }

    public Double getV() {
        return v;
    }

    public void setV(Double v) {
        this.v = v;
    }

    public Double getOrder() {
        return order;
    }

    public void setOrder(Double order) {
        this.order = order;
    }

    public Double getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(Double totalViews) {
        this.totalViews = totalViews;
    }

    public String getEducatorUsername() {
        return educatorUsername;
    }

    public void setEducatorUsername(String educatorUsername) {
        this.educatorUsername = educatorUsername;
    }

    public Double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Double totalHours) {
        this.totalHours = totalHours;
    }

    public String getMediumBannerImage() {
        return mediumBannerImage;
    }

    public void setMediumBannerImage(String mediumBannerImage) {
        this.mediumBannerImage = mediumBannerImage;
    }

    public String getSmallBannerImage() {
        return smallBannerImage;
    }

    public void setSmallBannerImage(String smallBannerImage) {
        this.smallBannerImage = smallBannerImage;
    }

    public String getVerySmallBanner() {
        return verySmallBanner;
    }

    public void setVerySmallBanner(String verySmallBanner) {
        this.verySmallBanner = verySmallBanner;
    }

    public String getVerysmallBannerTwo() {
        return verysmallBannerTwo;
    }

    public void setVerysmallBannerTwo(String verysmallBannerTwo) {
        this.verysmallBannerTwo = verysmallBannerTwo;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getLiveViewer() {
        return liveViewer;
    }

    public void setLiveViewer(Boolean liveViewer) {
        this.liveViewer = liveViewer;
    }
    public CheckSubscription getCheckSubscription() {
        return checkSubscription;
    }

    public void setCheckSubscription(CheckSubscription checkSubscription) {
        this.checkSubscription = checkSubscription;
    }

    public String getTimezoneFirst() {
        return timezoneFirst;
    }

    public void setTimezoneFirst(String timezoneFirst) {
        this.timezoneFirst = timezoneFirst;
    }

    public String getTimezoneSecond() {
        return timezoneSecond;
    }

    public void setTimezoneSecond(String timezoneSecond) {
        this.timezoneSecond = timezoneSecond;
    }



    /**
     * Returns the live outer list rather than a copy. Adding or removing entries through it
     * changes this object's schedule and what Java serialization later writes.
     */
    public List<List<Schedule>> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<List<Schedule>> schedule) {
        this.schedule = schedule;
    }

    /**
     * Like every field here, the value comes back exactly as Gson stored it, so a missing
     * "vimeoID" key yields null and callers must check before use.
     */
    public String getVimeoID() {
        return vimeoID;
    }

    public void setVimeoID(String vimeoID) {
        this.vimeoID = vimeoID;
    }
}
