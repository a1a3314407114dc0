package com.ixderel.ycgk.ui.questionbank.practice.specialtraining;

import java.io.Serializable;

import lombok.Data;

/**
 * A question's examination point; the count screens group questions by it as a map key.
 */
@Data
public class EpInfo implements Serializable {
    String epName;
}
