/*
 * Retrofit interface for sub-accounts and their roles. GET calls read the total, the lists and the
 * role types, and POST calls send an untyped body to add, update or delete. The role list path is
 * mapped twice: once decoded as a PMJSBean, and once as a list body that takes a wp query value.
 * DefaultArgs wraps the two wp-taking list calls so that a bit mask can drop that argument.
 */
package app.api;

import com.hs.niujuke.android.mine.bean.PMJSBean;
import com.hs.niujuke.android.mine.bean.PMListTotal;
import com.hs.niujuke.android.mine.bean.PersonnelManagementItemBean;
import com.velvoria.android.ibase.bean.ResponseBody;
import com.velvoria.android.ibase.bean.ResponseListBody;
import com.velvoria.android.ibase.bean.ResponseNoResult;
import com.velvoria.android.ibase.bean.ResultBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonnelApi {
    /**
     * 获取子账号总数
     */
    @GET ("app/shop/v2/subaccount/listTotal")
    Call<ResponseBody<PMListTotal>> getSubaccountTotal();

    /**
     * 获取子账号列表
     */
    @GET ("app/shop/v2/subaccount/list")
    Call<ResponseListBody<PersonnelManagementItemBean, ResultBean<PersonnelManagementItemBean>>> getSubaccountList(@Query ("wp") String wp);

    /**
     * 新增子账号
     */
    @POST ("app/shop/v2/subaccount/add")
    Call<ResponseNoResult> addSubaccount(@Body Object param);

    /**
     * 修改子账号
     * 不包含电话号码
     */
    @POST ("app/shop/v2/subaccount/update")
    Call<ResponseNoResult> updateSubaccount(@Body Object param);

    /**
     * 修个电话号码
     */
    @POST ("app/shop/v2/subaccount/updatePhone")
    Call<ResponseNoResult> updatePhone(@Body Object param);

    /**
     * 删除子账号
     */
    @POST ("app/shop/v2/subaccount/delete")
    Call<ResponseBody<PersonnelManagementItemBean>> deleteSubaccount(@Body Object param);

    /**
     * 获取角色列表
     */
    @GET ("app/shop/v2/subaccountRole/list")
    Call<ResponseBody<PMJSBean>> getRoleList();

    /**
     * 获取角色列表
     */
    @GET ("app/shop/v2/subaccountRole/list")
    Call<ResponseListBody<PersonnelManagementItemBean, ResultBean<PersonnelManagementItemBean>>> getRoleListPage(@Query ("wp") String wp);

    /**
     * 获取角色类型
     */
    @GET ("app/shop/v2/subaccountRole/typeList")
    Call<ResponseBody<PMJSBean>> getRoleTypeList();

    /**
     * 添加角色
     */
    @POST ("app/shop/v2/subaccountRole/add")
    Call<ResponseNoResult> addRole(@Body Object param);

    /**
     * 修改角色
     */
    @POST ("app/shop/v2/subaccountRole/update")
    Call<ResponseNoResult> updateRole(@Body Object param);

    /**
     * 删除角色
     */
    @POST ("app/shop/v2/subaccountRole/delete")
    Call<ResponseBody<PersonnelManagementItemBean>> deleteRole(@Body Object param);

    /**
     * 默认参数调用：mask 第 1 位置位时 wp 取 null
     */
    final class DefaultArgs {
        /**
         * When bit 0 of mask is set, wp is replaced by null, and Retrofit then omits it from the
         * query. For example, mask 1 sends no wp and mask 0 sends the given wp. A non-null
         * superCall is refused with UnsupportedOperationException before any request is built.
         */
        public static Call getRoleListPageDefault(PersonnelApi api, String wp, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJSData");
            }
            return api.getRoleListPage((mask & 1) != 0 ? null : wp);
        }

        /**
         * This applies the same mask rule to the sub-account list. Only bit 0 is tested, so mask 2
         * still sends wp and mask 3 sends none.
         */
        public static Call getSubaccountListDefault(PersonnelApi api, String wp, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPmData");
            }
            return api.getSubaccountList((mask & 1) != 0 ? null : wp);
        }
    }
}
