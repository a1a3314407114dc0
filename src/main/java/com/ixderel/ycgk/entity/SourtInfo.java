/*
 * Ranking result: a page of Sourt entries, a separate myScore entry and a totalPerson count.
 */
package com.ixderel.ycgk.entity;

import com.ixderel.ycgk.base.ListWithPage;

import lombok.Data;

@Data
public class SourtInfo {
   ListWithPage<Sourt> page;
   Sourt myScore;
   int totalPerson;
}
