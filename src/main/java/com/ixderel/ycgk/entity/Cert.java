/*
 * Holds a certificate's id and name; @Data supplies the accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

/**
 * 证书
 */
@Data
public class Cert {
    int id;
    String certName;
}
