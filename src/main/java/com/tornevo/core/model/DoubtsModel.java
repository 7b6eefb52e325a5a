// A doubt a student posted, as kept in the realtime database.
package com.tornevo.core.model;

/** A doubt: its id (the database key), text and approval flag (0: pending). */
public class DoubtsModel {
    private String doubtId;
    private String question;
    private int approvalFlag;

    public DoubtsModel() {
    }

    public String getDoubtId() { return doubtId; }
    public void setDoubtId(String doubtId) { this.doubtId = doubtId; }
    public String getQuestion() { return question; }
    public int getApprovalFlag() { return approvalFlag; }
}
