/*
 * Carries a second login response as a plain bean whose fields are all strings, each with a getter
 * and setter that assign without checks. The underscored names match snake_case keys when the
 * class is mapped field by field. Any field absent from the source stays null.
 */
package tv.cyronix.rest.responses;

public class SecondLogin {

    private String full_name;
    /**
     * Status values such as status_code, member_status and valid are kept as text, so callers
     * compare strings rather than numbers or booleans.
     */
    private String status_code;
    private String member_status;
    private String valid;
    private String email;
    private String customer;
    private String ibo;
    private String center;
    private String master_coordinator;

    private String message;

    /**
     * Accessors keep the underscore in their names, so code calls getFull_name rather than a
     * camel-case form.
     */
    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getMember_status() {
        return member_status;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getIbo() {
        return ibo;
    }

    public void setIbo(String ibo) {
        this.ibo = ibo;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getMaster_coordinator() {
        return master_coordinator;
    }

    public void setMaster_coordinator(String master_coordinator) {
        this.master_coordinator = master_coordinator;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
