// Stand-in for the Gigya (SAP CDC) SDK (not served): an account's profile fields the app reads
// and writes.
package com.gigya.android.sdk.account.models;

public class Profile {
    private String email;
    private String firstName;
    private String lastName;
    private String country;
    private String zip;
    private Integer birthDay;
    private Integer birthMonth;
    private Integer birthYear;

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public Integer getBirthDay() { return birthDay; }
    public void setBirthDay(Integer birthDay) { this.birthDay = birthDay; }
    public Integer getBirthMonth() { return birthMonth; }
    public void setBirthMonth(Integer birthMonth) { this.birthMonth = birthMonth; }
    public Integer getBirthYear() { return birthYear; }
    public void setBirthYear(Integer birthYear) { this.birthYear = birthYear; }
}
