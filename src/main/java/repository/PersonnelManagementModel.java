/*
 * Forwards staff and role requests to PersonnelApi, and also inherits DialogApi's members.
 * service() builds the proxy from the shared ApiClient per call, and every method returns its Call
 * unsent. Several method names here differ from the PersonnelApi method they call, so check the
 * mapping before renaming anything.
 */
package repository;

import app.api.PersonnelApi;

import com.hs.niujuke.android.mine.bean.PMJSBean;
import com.hs.niujuke.android.mine.bean.PMListTotal;
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;
import com.velvoria.android.ibase.bean.ResultBean;

import java.util.HashMap;

import network.ApiClient;
import retrofit2.Call;
import ui.base.BaseRepository;

/**
 * 员工管理：员工与角色列表、计数、删除、修改员工（app.api.PersonnelApi）
 */
public final class PersonnelManagementModel extends api.DialogApi {

    private PersonnelApi service() {
        return ApiClient.getInstance().create(PersonnelApi.class);
    }

    /**
     * The wp string goes to getSubaccountList unchanged. The result is a list body with a
     * ResultBean summary.
     */
    public final Call<ResponseListBody<PersonnelManagementItemBean, ResultBean<PersonnelManagementItemBean>>> getStaffList(String wp) {
        return service().getSubaccountList(wp);
    }

    /**
     * Goes to getRoleListPage, not getRoleList. getRoleList is the call loadJsList makes.
     */
    public final Call<ResponseListBody<PersonnelManagementItemBean, ResultBean<PersonnelManagementItemBean>>> getRoleList(String wp) {
        return service().getRoleListPage(wp);
    }

    /**
     * Takes no parameters and maps to getSubaccountTotal.
     */
    public final Call<ResponseBody<PMListTotal>> getListTotal() {
        return service().getSubaccountTotal();
    }

    /**
     * params go to deleteSubaccount as given. The body type is the same item bean that deleteRole
     * returns.
     */
    public final Call<ResponseBody<PersonnelManagementItemBean>> deleteStaff(HashMap<String, Object> params) {
        return service().deleteSubaccount(params);
    }

    public final Call<ResponseBody<PersonnelManagementItemBean>> deleteRole(HashMap<String, Object> params) {
        return service().deleteRole(params);
    }

    /**
     * Maps to updateSubaccount, returning a ResponseNoResult like PersonnelRepository.changePhone.
     */
    public final Call<ResponseNoResult> updatePersonnel(HashMap<String, Object> params) {
        return service().updateSubaccount(params);
    }

    /**
     * Calls PersonnelApi.getRoleList with no parameters and returns a PMJSBean. The paged role
     * list uses getRoleListPage instead.
     */
    public final Call<ResponseBody<PMJSBean>> loadJsList() {
        return service().getRoleList();
    }
}
