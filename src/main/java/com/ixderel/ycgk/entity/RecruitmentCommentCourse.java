/*
 * Lombok data holder for a course's product id, title, intro, type and cover.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecruitmentCommentCourse implements Serializable {
	private int productId;
	private String title;
	private String intro;
	private String type;
	private String cover;
}
