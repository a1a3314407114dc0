/*
 * Describes one job posting: ids, post and unit names, head count, area, requirements, match
 * flags, popularity and a list of recommended courses. Every field has a plain getter and setter,
 * so Lombok's @Data adds only equals and hashCode. toString is overridden to return just the post
 * name. Serializable lets a JobInfo travel as serialized data, which also requires the
 * RecruitmentCommentCourse elements to be serializable.
 */
package com.ixderel.ycgk.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class JobInfo implements Serializable {
    private int id;
    private String postName;//岗位
    private String postUnit;//岗位设置单位
    /**
     * Head count is text rather than a number, so it must be parsed before any arithmetic.
     */
    private String personNum;//招聘人数
    private String areaName;//地区
    private String title;//招聘名称
    private String moduleName;
    private int isCollect;//是否收藏
    private int examId;
    /**
     * Nothing initializes this list, so it stays null until setRecommendProductDTOS is called.
     */
    private ArrayList<RecruitmentCommentCourse> recommendProductDTOS;
    private String postNature;
    private String upUnit;
    private String major;
    private String education;
    private String ageRequirement;//年龄要求
    private int jobPopularity;//职位热度
    /**
     * Creation time is stored as text; nothing here parses or orders it.
     */
    private String createTime;
    /**
     * The three match fields are strings, not booleans, so callers test them by comparing text.
     */
    private String isMatchMajor;//是否匹配
    private String isMatchEducation;//学历匹配
    private String isMatchAge;//年龄匹配
    private int status;

    public void setAgeRequirement(String ageRequirement) {
        this.ageRequirement = ageRequirement;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsMatchAge(String isMatchAge) {
        this.isMatchAge = isMatchAge;
    }

    public void setIsMatchEducation(String isMatchEducation) {
        this.isMatchEducation = isMatchEducation;
    }

    public void setIsMatchMajor(String isMatchMajor) {
        this.isMatchMajor = isMatchMajor;
    }

    public void setJobPopularity(int jobPopularity) {
        this.jobPopularity = jobPopularity;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPostNature(String postNature) {
        this.postNature = postNature;
    }

    public void setPostUnit(String postUnit) {
        this.postUnit = postUnit;
    }

    public void setRecommendProductDTOS(ArrayList<RecruitmentCommentCourse> recommendProductDTOS) {
        this.recommendProductDTOS = recommendProductDTOS;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpUnit(String upUnit) {
        this.upUnit = upUnit;
    }

    public int getId() {
        return id;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostUnit() {
        return postUnit;
    }

    public String getPersonNum() {
        return personNum;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTitle() {
        return title;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getExamId() {
        return examId;
    }

    public ArrayList<RecruitmentCommentCourse> getRecommendProductDTOS() {
        return recommendProductDTOS;
    }

    public String getPostNature() {
        return postNature;
    }

    public String getUpUnit() {
        return upUnit;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation() {
        return education;
    }

    public String getAgeRequirement() {
        return ageRequirement;
    }

    public int getJobPopularity() {
        return jobPopularity;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsMatchMajor() {
        return isMatchMajor;
    }

    public String getIsMatchEducation() {
        return isMatchEducation;
    }

    public String getIsMatchAge() {
        return isMatchAge;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The no-argument constructor leaves every int at 0 and every reference null until the setters
     * run.
     */
    public JobInfo() {

    }

    @NonNull
    @Override
    public String toString() {
        return postName;
    }
}
