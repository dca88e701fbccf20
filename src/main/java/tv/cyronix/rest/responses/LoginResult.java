/*
 * Holds the fields of a login result as a plain mutable bean, with a getter and setter per field
 * and no logic beyond assignment. Under a field-based JSON mapper, the field names are the keys
 * matched, including the capitalised ProdId.
 */
package tv.cyronix.rest.responses;

public class LoginResult {
    private int ProdId;
    private String active;
    private String message;
    private String liveStreamClientId;
    private String liveStreamSecretKey;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;
    /**
     * Both flags default to false until set.
     */
    private boolean chatAccess,error;

    /**
     * Boxes the primitive field, so the result is never null, and an unset id reads as 0.
     */
    public Integer getProdId()
    {
        return ProdId;
    }

    public void setProdId(int prodId)
    {
        this.ProdId = prodId;
    }


    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public boolean isChatAccess() {
        return chatAccess;
    }

    public void setChatAccess(boolean chatAccess) {
        this.chatAccess = chatAccess;
    }


    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getLiveStreamClientId() {
        return liveStreamClientId;
    }

    public void setLiveStreamClientId(String liveStreamClientId) {
        this.liveStreamClientId = liveStreamClientId;
    }

    public String getLiveStreamSecretKey() {
        return liveStreamSecretKey;
    }

    public void setLiveStreamSecretKey(String liveStreamSecretKey) {
        this.liveStreamSecretKey = liveStreamSecretKey;
    }
}
