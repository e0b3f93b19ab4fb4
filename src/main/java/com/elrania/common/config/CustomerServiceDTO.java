/*
 * Holds a customer service URL and its description text for clients to show.
 */
package com.elrania.common.config;

public class CustomerServiceDTO {

    /**
     * Both start as empty strings rather than null, so getters return non-null unless a setter is
     * given null.
     */
    private String customerServiceUrl = "";
    private String description = "";

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
