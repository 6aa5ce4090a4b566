package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * The personal data that the server read from the ID.
 */
@Keep
public class ResponseOCRData implements IResponseDocumentScan {
    private String fullName;
    private String firstName;
    private String middleName;
    private String lastName;
    private String gender;
    private String address;
    private String birthDate;
    private String issuingCountry;
    private String curp;
    private String cic;
    private AddressFields addressFields = new AddressFields();
    private Map<String, Object> extendedOcrJsonData;

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getCurp() {
        return curp;
    }

    public String getCic() {
        return cic;
    }

    public AddressFields getAddressFields() {
        return addressFields;
    }

    public Map<String, Object> getExtendedOcrJsonData() {
        return extendedOcrJsonData;
    }

    @Keep
    public static class AddressFields {
        private String street;
        private String city;
        private String state;
        private String postalCode;
        private String colony;

        public String getStreet() {
            return street;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getColony() {
            return colony;
        }
    }
}
