package com.lannovia.panda_android.model.api.bean.mine;

/**
 * One reservation: the room (project, room number, id), the deposit, and the form it was made
 * with (name, sex, phone, move-in date, industry). id is the paging cursor.
 */
public class ReserveRecord {

    private String id;
    private String rooms_id;
    private String projects_title;
    private String house_number;
    private String deposit;
    private String uname;
    private String sex;
    private String phone;
    private String in_date;
    private String industry;

    public String getId() {
        return id;
    }

    public String getRooms_id() {
        return rooms_id;
    }

    public String getProjects_title() {
        return projects_title;
    }

    public String getHouse_number() {
        return house_number;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getUname() {
        return uname;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getIn_date() {
        return in_date;
    }

    public String getIndustry() {
        return industry;
    }
}
