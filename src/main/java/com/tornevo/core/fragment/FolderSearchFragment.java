// The folder courses' search box (its clear button is ClickHandler kind 28).
package com.tornevo.core.fragment;

/** The same box as the chat search. */
public class FolderSearchFragment extends ChatSearchFragment {
    @Override
    protected int clearKind() {
        return 28;
    }
}
