/*
 * Holds one detail record about a company's penalties, mortgages, court cases and dishonesty
 * listings, reached as data.list on a bean that extends BaseResponse. The outer bean creates its
 * DataBean up front, and DataBean carries a flag string plus one ListBean. ListBean is a flat set
 * of string fields, grouped by the record kind they belong to. Every ListBean field starts as "-",
 * so a field nobody sets reads as "-" rather than null. The getters and setters only read and
 * write those public fields, so direct field access and the accessors see the same value.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * The record sits two levels deep, so a reader goes bean.data.list.someField, and each step must
 * be non-null. data is filled at construction; list is not.
 */
public class CompanyPunishDetailsBean extends BaseResponse {

    /**
     * Starts as a fresh DataBean, so bean.data.flag reads "0" on a newly built bean without a null
     * check. Assigning null here later removes that guarantee for every reader.
     */
    public DataBean data = new DataBean();

    /**
     * DataBean is an inner (non-static) class, so each instance holds a hidden reference to its
     * enclosing CompanyPunishDetailsBean. It can only be created through one, as in bean.new
     * DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * Kept as a string, not a number, so comparisons must be string comparisons, for example
         * "0".equals(flag). The default is "0" until something overwrites it.
         */
        public String flag = "0";
        /**
         * A single ListBean rather than a collection, and it starts null. Code must assign or
         * null-check it before reading any record field through data.list.
         */
        public ListBean list;


        /**
         * Also an inner class, so creating one needs a DataBean instance, as in dataBean.new
         * ListBean(). One ListBean can hold fields of every group below at once. Which groups
         * carry real values depends on what filled it; untouched fields stay "-".
         */
        public class ListBean implements Serializable {
            /**
             * 处罚信息字段
             **/
            public String punishmentAuthority = "-";//处罚机关
            /**
             * The "-" default means an empty record still has a non-empty id. A test for "no id"
             * must treat "-" the same as null or "".
             */
            public String id = "-";//主键id
            public String sanctionNo = "-";//行政处罚书文号
            public String punishmentCtime = "-";//处罚时间
            public String penaltyCategoryOne = "-";//处罚类别1
            public String subjectMatter = "-";//处罚事由
            public String punishmentBasis = "-";//处罚依据
            /**
             * punishment_authority and punishmentAuthority are two separate fields with separate
             * accessor pairs. Writing one never changes the other, so a caller must pick the exact
             * field it means.
             */
            public String punishment_authority = "-";//处罚结果
            public String dataSources = "-";//数据来源
            public String malfeasance = "-";//违法行为


            /**
             * 动产抵押字段
             **/
            public String registrationTime = "-";
            /**
             * Start of the chattel-mortgage group (动产抵押). Like the rest, these are plain strings,
             * so registration times and numbers are neither parsed nor checked for format.
             */
            public String registrationNo = "-";
            public String pledged = "-";
            /**
             * pledgedNo and pledgeeNo are public fields like all the others, so they can be read
             * and written directly as ldata.list.pledgedNo without an accessor.
             */
            public String pledgedNo = "-";
            public String pledgeeNo = "-";
            public String pledgedStockEnterprise = "-";
            public String pledgedStockRight = "-";
            public String pledgee = "-";


            /**
             * 被执行人数据字段
             **/
            public String status = "-";//被执行人状态
            /**
             * Start of the person-subject-to-enforcement group (被执行人). caseName, caseNo and the
             * dates are free text, so a date such as "2019-01-01" and "-" are equally valid values
             * here.
             */
            public String caseName = "-";//案件名称
            public String caseNo = "-";// 执行的名称
            public String enforcementAgency = "-";// 执行法院
            public String adjudicationDate = "-";
            /**
             * Kept as text, so an amount is never summed or compared numerically here. A caller
             * that needs a number must parse it and handle the "-" default.
             */
            public String judgmentSubjectMatter = "-";//判决标的额
            public String noticeCategory = "-";
            public String party = "-";
            public String publishDate = "-";
            public String uploadDate = "-";
            public String publicationPage = "-";

            /**
             * Stands apart from the fields above it but belongs to the same enforcement notice
             * data. It defaults to "-" like every other field.
             */
            public String noticeContent = "-";

            /**
             * 诉讼和仲裁公示字段
             **/
            public String plaintiff = "-";//原告
            /**
             * Start of the litigation and arbitration group (诉讼和仲裁公示), beginning with defendant
             * after plaintiff. schedulingDate and courtDate hold separate values, so filing date
             * and hearing date are never derived from each other.
             */
            public String defendant = "-";//被告
            public String schedulingDate = "-";//立案时间
            public String courtDate = "-";//开庭时间
            /**
             * region here and province in the dishonest-debtor group below are distinct fields. A
             * value set on one is not visible through the other.
             */
            public String region = "-";//省份

            /**
             * chiefReviewer, undertakingDepartment and tribunal extend the litigation group with
             * handling details. All three default to "-".
             */
            public String chiefReviewer = "-";//主要负责人
            public String undertakingDepartment = "-";//承办单位
            public String tribunal = "-";//法庭

            public String announcementContent = "-";//公告内容
            /**
             * court and tribunal are separate fields that both describe a court. Each has its own
             * accessors, so a caller filling one leaves the other at "-".
             */
            public String court = "-";// 法庭


            /**
             * 失信人数据字段
             **/
            public String dishonestExecutee = "-";//失信被执行人
            /**
             * Continues the dishonest-debtor group (失信人) after dishonestExecutee. legalPerson and
             * identityCard are stored exactly as given, with no masking or formatting applied in
             * this class.
             */
            public String legalPerson = "-";//法定代表人/负责人
            public String identityCard = "-";//	身份证
            public String obligations = "-";//未履行义务
            public String province = "-";//省份


            /**
             * 供应采购失信记录字段
             **/
            public String registerDate = "-";//	注册日期
            /**
             * Continues the supply-procurement dishonesty group (供应采购失信记录) after registerDate.
             * executeNo and executePerson here are separate from caseNo and party in the
             * enforcement group.
             */
            public String releaseDate = "-";// 	公布日期
            public String executeNo = "-";// 执行案号
            public String executePerson = "-";//执行人
            public String performance = "-";//	履行情况

            /**
             * From here on, every getter returns its field unchanged and every setter stores its
             * argument unchanged. No trimming, no default restoring and no validation takes place.
             */
            public String getPunishmentAuthority() {
                return punishmentAuthority;
            }

            /**
             * Passing null stores null, which replaces the "-" default. Afterwards the getter
             * returns null, so callers that relied on the placeholder must not pass null.
             */
            public void setPunishmentAuthority(String punishmentAuthority) {
                this.punishmentAuthority = punishmentAuthority;
            }

            /**
             * Returns the current id, which is "-" until a setter or direct field write changes
             * it.
             */
            public String getId() {
                return id;
            }

            /**
             * Overwrites id with any value, including the empty string. An empty string is then
             * returned as-is, not turned back into "-".
             */
            public void setId(String id) {
                this.id = id;
            }

            public String getSanctionNo() {
                return sanctionNo;
            }

            public void setSanctionNo(String sanctionNo) {
                this.sanctionNo = sanctionNo;
            }

            public String getPunishmentCtime() {
                return punishmentCtime;
            }

            public void setPunishmentCtime(String punishmentCtime) {
                this.punishmentCtime = punishmentCtime;
            }

            public String getPenaltyCategoryOne() {
                return penaltyCategoryOne;
            }

            public void setPenaltyCategoryOne(String penaltyCategoryOne) {
                this.penaltyCategoryOne = penaltyCategoryOne;
            }

            public String getSubjectMatter() {
                return subjectMatter;
            }

            public void setSubjectMatter(String subjectMatter) {
                this.subjectMatter = subjectMatter;
            }

            public String getPunishmentBasis() {
                return punishmentBasis;
            }

            public void setPunishmentBasis(String punishmentBasis) {
                this.punishmentBasis = punishmentBasis;
            }

            /**
             * The accessor name keeps the field's underscore, getPunishment_authority. It reads
             * only punishment_authority and never punishmentAuthority.
             */
            public String getPunishment_authority() {
                return punishment_authority;
            }

            /**
             * Writes only punishment_authority. For example, setPunishment_authority("fine")
             * leaves getPunishmentAuthority() still returning "-".
             */
            public void setPunishment_authority(String punishment_authority) {
                this.punishment_authority = punishment_authority;
            }

            public String getDataSources() {
                return dataSources;
            }

            public void setDataSources(String dataSources) {
                this.dataSources = dataSources;
            }

            public String getMalfeasance() {
                return malfeasance;
            }

            public void setMalfeasance(String malfeasance) {
                this.malfeasance = malfeasance;
            }

            /**
             * Accessors for the chattel-mortgage group start here. They follow the same direct
             * read and write rule as the penalty group.
             */
            public String getRegistrationTime() {
                return registrationTime;
            }

            public void setRegistrationTime(String registrationTime) {
                this.registrationTime = registrationTime;
            }

            public String getRegistrationNo() {
                return registrationNo;
            }

            public void setRegistrationNo(String registrationNo) {
                this.registrationNo = registrationNo;
            }

            public String getPledged() {
                return pledged;
            }

            public void setPledged(String pledged) {
                this.pledged = pledged;
            }

            public String getPledgedStockEnterprise() {
                return pledgedStockEnterprise;
            }

            public void setPledgedStockEnterprise(String pledgedStockEnterprise) {
                this.pledgedStockEnterprise = pledgedStockEnterprise;
            }

            public String getPledgedStockRight() {
                return pledgedStockRight;
            }

            public void setPledgedStockRight(String pledgedStockRight) {
                this.pledgedStockRight = pledgedStockRight;
            }

            public String getPledgee() {
                return pledgee;
            }

            public void setPledgee(String pledgee) {
                this.pledgee = pledgee;
            }

            /**
             * Accessors for the enforcement group start here. status is returned as the raw text
             * that was stored.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCaseName() {
                return caseName;
            }

            public void setCaseName(String caseName) {
                this.caseName = caseName;
            }

            public String getCaseNo() {
                return caseNo;
            }

            public void setCaseNo(String caseNo) {
                this.caseNo = caseNo;
            }

            public String getEnforcementAgency() {
                return enforcementAgency;
            }

            public void setEnforcementAgency(String enforcementAgency) {
                this.enforcementAgency = enforcementAgency;
            }

            public String getAdjudicationDate() {
                return adjudicationDate;
            }

            public void setAdjudicationDate(String adjudicationDate) {
                this.adjudicationDate = adjudicationDate;
            }

            public String getJudgmentSubjectMatter() {
                return judgmentSubjectMatter;
            }

            public void setJudgmentSubjectMatter(String judgmentSubjectMatter) {
                this.judgmentSubjectMatter = judgmentSubjectMatter;
            }

            public String getNoticeCategory() {
                return noticeCategory;
            }

            public void setNoticeCategory(String noticeCategory) {
                this.noticeCategory = noticeCategory;
            }

            public String getParty() {
                return party;
            }

            public void setParty(String party) {
                this.party = party;
            }

            public String getPublishDate() {
                return publishDate;
            }

            public void setPublishDate(String publishDate) {
                this.publishDate = publishDate;
            }

            public String getUploadDate() {
                return uploadDate;
            }

            public void setUploadDate(String uploadDate) {
                this.uploadDate = uploadDate;
            }

            public String getPublicationPage() {
                return publicationPage;
            }

            public void setPublicationPage(String publicationPage) {
                this.publicationPage = publicationPage;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public void setNoticeContent(String noticeContent) {
                this.noticeContent = noticeContent;
            }

            /**
             * Accessors for the litigation group start here. getPlaintiff and getDefendant return
             * the stored text unchanged.
             */
            public String getPlaintiff() {
                return plaintiff;
            }

            public void setPlaintiff(String plaintiff) {
                this.plaintiff = plaintiff;
            }

            public String getDefendant() {
                return defendant;
            }

            public void setDefendant(String defendant) {
                this.defendant = defendant;
            }

            public String getSchedulingDate() {
                return schedulingDate;
            }

            public void setSchedulingDate(String schedulingDate) {
                this.schedulingDate = schedulingDate;
            }

            public String getCourtDate() {
                return courtDate;
            }

            public void setCourtDate(String courtDate) {
                this.courtDate = courtDate;
            }

            /**
             * Returns region only. getProvince further down reads a different field.
             */
            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getChiefReviewer() {
                return chiefReviewer;
            }

            public void setChiefReviewer(String chiefReviewer) {
                this.chiefReviewer = chiefReviewer;
            }

            public String getUndertakingDepartment() {
                return undertakingDepartment;
            }

            public void setUndertakingDepartment(String undertakingDepartment) {
                this.undertakingDepartment = undertakingDepartment;
            }

            /**
             * getTribunal and getCourt, below, each return their own field, so the two can hold
             * different values for the same record.
             */
            public String getTribunal() {
                return tribunal;
            }

            public void setTribunal(String tribunal) {
                this.tribunal = tribunal;
            }

            public String getAnnouncementContent() {
                return announcementContent;
            }

            public void setAnnouncementContent(String announcementContent) {
                this.announcementContent = announcementContent;
            }

            public String getCourt() {
                return court;
            }

            public void setCourt(String court) {
                this.court = court;
            }

            /**
             * Accessors for the dishonest-debtor group start here.
             */
            public String getDishonestExecutee() {
                return dishonestExecutee;
            }

            public void setDishonestExecutee(String dishonestExecutee) {
                this.dishonestExecutee = dishonestExecutee;
            }

            public String getLegalPerson() {
                return legalPerson;
            }

            public void setLegalPerson(String legalPerson) {
                this.legalPerson = legalPerson;
            }

            public String getIdentityCard() {
                return identityCard;
            }

            public void setIdentityCard(String identityCard) {
                this.identityCard = identityCard;
            }

            public String getObligations() {
                return obligations;
            }

            public void setObligations(String obligations) {
                this.obligations = obligations;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            /**
             * Accessors for the supply-procurement dishonesty group start here.
             */
            public String getRegisterDate() {
                return registerDate;
            }

            public void setRegisterDate(String registerDate) {
                this.registerDate = registerDate;
            }

            public String getReleaseDate() {
                return releaseDate;
            }

            public void setReleaseDate(String releaseDate) {
                this.releaseDate = releaseDate;
            }

            public String getExecuteNo() {
                return executeNo;
            }

            public void setExecuteNo(String executeNo) {
                this.executeNo = executeNo;
            }

            public String getExecutePerson() {
                return executePerson;
            }

            public void setExecutePerson(String executePerson) {
                this.executePerson = executePerson;
            }

            public String getPerformance() {
                return performance;
            }

            /**
             * The last setter. Like the others, it has no return value and no side effect beyond
             * the one field.
             */
            public void setPerformance(String performance) {
                this.performance = performance;
            }
        }
    }

}
