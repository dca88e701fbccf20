/*
 * Holds one live channel record as Gson reads it from JSON. Each field is bound to a JSON key by
 * its @SerializedName value, and the getters and setters only read and write those fields, with no
 * checks or conversion. Every field uses a boxed type with no initializer, so a key missing from
 * the JSON leaves its field null. Any caller that unboxes a Boolean or Integer getter must test
 * for null first. The checkSubscription field is filled from the nested JSON object under its key.
 */
package tv.cyronix.models.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import tv.cyronix.models.channel.CheckSubscription;

public class LiveChannel {

    @SerializedName("_id")
    @Expose
    private String id;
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
     * A boxed Boolean yields null, not false, when "mobileVisible" is missing or null, so code
     * such as if (getMobileVisible()) throws NullPointerException in that case. The same holds for
     * webVisible and liveViewer.
     */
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
     * Integer fields go through Gson's integer parsing. A JSON value of 12 or 12.0 becomes 12, but
     * 12.5 fails the whole parse with a JsonSyntaxException. The search Educator model reads these
     * same keys as Double, so it accepts 12.5.
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("totalHours")
    @Expose
    private Integer totalHours;
    @SerializedName("total_views")
    @Expose
    private Integer totalViews;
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
     * Timestamps stay raw strings and no date parsing happens here. Whatever format arrives in
     * "updated_at" and "created_at" passes through unchanged, and callers must parse it
     * themselves.
     */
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
     * Gson builds a CheckSubscription from the JSON object under this key. The field stays null
     * when the key is absent or explicitly null.
     */
    @SerializedName("checkSubscription")
    @Expose
    private CheckSubscription checkSubscription;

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

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public Integer getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(Integer totalHours) {
        this.totalHours = totalHours;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(Integer totalViews) {
        this.totalViews = totalViews;
    }

    public String getEducatorUsername() {
        return educatorUsername;
    }

    public void setEducatorUsername(String educatorUsername) {
        this.educatorUsername = educatorUsername;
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
    /**
     * Returns the stored object itself, not a copy, so changes made through it are visible to
     * every holder of this LiveChannel.
     */
    public CheckSubscription getCheckSubscription() {
        return checkSubscription;
    }

    public void setCheckSubscription(CheckSubscription checkSubscription) {
        this.checkSubscription = checkSubscription;
    }
}
