/*
 * Serializable holder for a replacement record: an isReplaceAux flag and a status as ints, plus
 * auxId, name, phone and reason strings.
 */
package com.jalvabex.client.ui.order.bean;

import java.io.Serializable;

public class GuaranteeInfo  implements Serializable {

    public int isReplaceAux;
    public String auxId;
    public int auxReplaceStatus;
    public String name;
    public String phone;
    public String reason;
}
