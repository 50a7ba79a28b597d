package com.meltatro.app.entity;

import java.io.Serializable;

public class DY_ZB_Bean implements Serializable {

    public int demand;//,采购需求人数;
    public int callsNumber;//,意向公司个数;
    public String id;
    public String itemName = "";//,合作项目名称;
    public String createTime = "";//,期望成单时间;
    /**
     * A text code from "1" to "5", so compare it as a string. The empty default matches no kind.
     */
    public String type = "";//,需求采购 1：定义政府采购 2：定义煤炭销售 3：定义项目合作 4: 定义资金采购 5：定义设备采购;
    public String phone = "";//,联系电话;
    public String detail = "";//,合作项目详情:详情或者相关资料的连接地址;
    public String endTime = "";//,项目到期时间
    public String title = "";//,项目主题;
    public String content = "";//,项目内容;
    public String stageTypeName = "";//煤炭阶段名称
    public String provinceName = "";//省
    public String cityName = "";//市
    /**
     * 0 means locked, per its label; an unset value also reads 0, i.e. locked.
     */
    public int isUnlocked;//是否解锁;0:否，1:是;
}
