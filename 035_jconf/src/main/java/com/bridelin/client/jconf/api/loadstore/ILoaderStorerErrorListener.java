package com.bridelin.client.jconf.api.loadstore;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

/**
 * Values passed as errorCode to errorFound.
 */
public interface ILoaderStorerErrorListener {
    /**
     * The codes are not contiguous: 7, 9 and 10 are not defined, so don't treat them as a dense
     * range.
     */
    int canNotFindElementToUpdate = 1;
    int jConfExceptionOccured = 2;
    int canNotFindChildToUpdate = 3;
    int moreListTypes = 4;
    int moreValues = 5;
    int moreDeleteListedElements = 6;
    int canNotFindElementToDelete = 8;
    int canNotFindIncludedNode = 11;
    int anExceptionOccured = 12;
    int nameAtrIsMissing = 13;
    int versionDoesNotMatch = 14;
    int guidMissing = 15;
    int validationSignIssue = 16;
    int corruptedSignature = 17;
    int linkTypeAtrIsMissing = 18;
    int linkPathAtrIsMissing = 19;
    int unresolvedRefLinks = 20;
    int canNotFindLinkToDelete = 21;
    int noTemplateToUpdate = 22;
    int noTemplateInNode = 23;
    int wrongValueOfAttribute = 24;

    /**
     * This is where you get informed about problems with file, you classify errors according to errorCode and can set threshold after which stop loading and storing exception has to be thrown.
     */
    boolean errorFound(int errorCode, Object info) throws StopLoadingStoringException;

    String getCurrentLoadingSourcePath();

    void setCurrentLoadingSourcePath(String s);
}
