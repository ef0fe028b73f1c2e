/*
 * Worker record with id, name, phone and role name readable only through getters; the selection
 * state alone is writable and is kept as a nullable Integer rather than a boolean.
 */
package com.hs.niujuke.android.mine.bean;

public final class Worker {
    private Integer id;
    private Integer isSelect;
    private String name;
    private String phone;
    private String roleName;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final Integer isSelect() {
        return this.isSelect;
    }

    public final void setSelect(Integer num) {
        this.isSelect = num;
    }
}
