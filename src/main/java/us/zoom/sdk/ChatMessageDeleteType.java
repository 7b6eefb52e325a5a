// The meeting SDK's reasons a chat message is deleted.
package us.zoom.sdk;

/** Delete types. */
public enum ChatMessageDeleteType {
    DELETE_BY_SELF, DELETE_BY_HOST, DELETE_BY_DLP
}
