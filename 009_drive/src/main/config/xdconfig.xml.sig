<?xml version="1.0" encoding="UTF-8"?><gen:config xmlns:gen="http://www.bridelin.com/jconf/schema" gen:version="1">
  <gen:def gen:name="xdconfig" gen:package="com.bridelin.client.drive.service.config">
    <gen:def gen:name="globalSettings">
      <gen:def gen:name="installDir" gen:valuetype="string"><gen:value/></gen:def>
      <gen:def gen:name="massUpdateCurrentVersion" gen:valuetype="string"><gen:value/></gen:def>
      <gen:def gen:name="SuppressShellInfoTip" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="platformSpecific">
        <gen:def gen:name="win"/>
        <gen:def gen:name="mac">
          <gen:def gen:name="filesystem">
            <gen:def gen:name="allowExtendedAttributes" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
          </gen:def>
        </gen:def>
      </gen:def>
      <gen:def gen:name="massUpdateTimeout" gen:valuetype="integer"><gen:value>30</gen:value></gen:def>
      <gen:def gen:name="disableSavingUsername" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="useJCIFSforNTLM" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="editionInfo">
        <gen:def gen:name="moreInfoURL" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="mainVersion" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="customerId" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="programId" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="editionId" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="helpPageURL" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="programVersion" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="programEdition" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="isBuildTrial" gen:valuetype="bool"/>
        <gen:def gen:name="licenseType" gen:valuetype="string"/>
      </gen:def>
      <gen:def gen:name="custom">
        <gen:def gen:name="Bridelin"/>
      </gen:def>
      <gen:def gen:name="disableSavingPassword" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="Versioning">
        <gen:def gen:name="DisableVersioningStateChange" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableVersioning" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableCheckoutStateChange" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      </gen:def>
      <gen:def gen:name="sharingLevelList">
        <gen:defListType>
          <gen:def gen:name="cachedListings" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
          <gen:def gen:name="autoLocks" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
          <gen:def gen:name="name" gen:valuetype="string"/>
          <gen:def gen:name="checkBeforeOpen" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
          <gen:def gen:name="checkBeforeOpenTimeout" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
          <gen:def gen:name="itemOrder" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
          <gen:def gen:name="refreshTimeout" gen:valuetype="integer"><gen:value>60</gen:value></gen:def>
        </gen:defListType>
        <gen:newElement gen:guid="8e3c1a52-4f0b-4d8e-9a71-2b6f0c3d5e01">
          <name><gen:value>Heavy</gen:value></name>
          <cachedListings><gen:value>true</gen:value></cachedListings>
          <autoLocks><gen:value>true</gen:value></autoLocks>
          <checkBeforeOpen><gen:value>true</gen:value></checkBeforeOpen>
          <checkBeforeOpenTimeout><gen:value>10</gen:value></checkBeforeOpenTimeout>
          <itemOrder><gen:value>0</gen:value></itemOrder>
          <refreshTimeout><gen:value>60</gen:value></refreshTimeout>
        </gen:newElement>
      </gen:def>
      <gen:def gen:name="forceSecureRenegotiation" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="disableCookiesPolicyInformationDisplay" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="Reporting">
        <gen:def gen:name="DisableEmailCreation" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableSend" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="Username" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="Password" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="UploadUrl" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="EmailRecipient" gen:valuetype="string"><gen:value/></gen:def>
      </gen:def>
      <gen:def gen:name="forceUnmountOnEndSession" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      <gen:def gen:name="cookiesPolicyURL" gen:valuetype="string"><gen:value/></gen:def>
      <gen:def gen:name="notificationWindowPopupTime" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
      <gen:def gen:name="pluginList">
        <gen:def gen:name="classNames" gen:valuetype="string"><gen:value/></gen:def>
      </gen:def>
      <gen:def gen:name="massUpdateUrl" gen:valuetype="string"/>
      <gen:def gen:name="Locking">
        <gen:def gen:name="DisableManualLockStateChange" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      </gen:def>
      <gen:def gen:name="authentication">
        <gen:def gen:name="NegotiateSpnWithPort" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.misc.NegotiateSpnConfigurationValidator" gen:name="NegotiateSpnConfigurationValidator"><gen:value>(?i)TRUE|FALSE|SYSTEM_DEFAULT</gen:value></gen:defConstraint><gen:value>SYSTEM_DEFAULT</gen:value></gen:def>
        <gen:def gen:name="NegotiateSpnWithCanonicalName" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.misc.NegotiateSpnConfigurationValidator" gen:name="NegotiateSpnConfigurationValidator"><gen:value>(?i)TRUE|FALSE|SYSTEM_DEFAULT</gen:value></gen:defConstraint><gen:value>SYSTEM_DEFAULT</gen:value></gen:def>
        <gen:def gen:name="javaSecurityAuthLoginConfig" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="javaSecurityKrb5Conf" gen:valuetype="string"><gen:value/></gen:def>
      </gen:def>
      <gen:def gen:name="Intellittach">
        <gen:def gen:name="DisableIntellittach" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      </gen:def>
      <gen:def gen:name="Collaboration">
        <gen:def gen:listtype="string" gen:name="NeverNotifyList"/>
        <gen:def gen:listtype="string" gen:name="AlwaysNotifyList"/>
        <gen:def gen:name="GetLockInformationTimeout" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
        <gen:def gen:name="ConcurrentAccessPolicy" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.misc.ConcurrentAccessPolicyValidator" gen:name="ConcurrentAccessPolicyValidator"><gen:value>ALLOW|WARNING|DENY</gen:value></gen:defConstraint><gen:value>ALLOW</gen:value></gen:def>
        <gen:def gen:name="NotificationSuppressTime" gen:valuetype="integer"><gen:value>60</gen:value></gen:def>
      </gen:def>
      <gen:def gen:name="ContextMenu">
        <gen:def gen:name="HideRefreshCachedData" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="HideCopyUrlToClipboard" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableContextMenu" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      </gen:def>
      <gen:def gen:name="RemoteAttributesTab">
        <gen:def gen:name="CustomPropNamespace" gen:valuetype="string"><gen:value/></gen:def>
        <gen:def gen:name="DisableRemoteAttributesDeletion" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableRemoteAttributesTab" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableRemoteAttributesAddition" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
        <gen:def gen:name="DisableRemoteAttributesModification" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
      </gen:def>
    </gen:def>
    <gen:def gen:name="usersSettings">
      <gen:def gen:name="userList">
        <gen:defListType>
          <gen:def gen:name="languageSettings">
            <gen:def gen:name="locale">
              <gen:def gen:name="language" gen:valuetype="string"><gen:value/></gen:def>
              <gen:def gen:name="variant" gen:valuetype="string"><gen:value/></gen:def>
              <gen:def gen:name="country" gen:valuetype="string"><gen:value/></gen:def>
            </gen:def>
          </gen:def>
          <gen:def gen:name="uiSettings">
            <gen:def gen:name="trayIconSettings">
              <gen:def gen:name="iconVisibilityTipTime" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
              <gen:def gen:name="showIconVisibilityTip" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
            </gen:def>
            <gen:def gen:name="confirmations">
              <gen:def gen:name="confirmDisconnect" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
              <gen:def gen:name="showConflictDiscardConfirmation" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
            </gen:def>
            <gen:def gen:name="activityNotificationSettings">
              <gen:def gen:name="fastOperations">
                <gen:def gen:name="showNotification" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
                <gen:def gen:name="operationCount" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
                <gen:def gen:name="sampleInterval" gen:valuetype="integer"><gen:value>5</gen:value></gen:def>
                <gen:def gen:name="dismissExpirationTime" gen:valuetype="integer"><gen:value>5</gen:value></gen:def>
              </gen:def>
              <gen:def gen:name="slowOperations">
                <gen:def gen:name="notificationDelay" gen:valuetype="integer"><gen:value>5</gen:value></gen:def>
                <gen:def gen:name="showNotification" gen:valuetype="bool"><gen:value>true</gen:value></gen:def>
              </gen:def>
            </gen:def>
          </gen:def>
          <gen:def gen:name="proxyList">
            <gen:def gen:name="autodetectProxyCreds">
              <gen:defListType>
                <gen:def gen:name="lastUsedServerUrl" gen:valuetype="string"><gen:value/></gen:def>
                <gen:def gen:name="lastUsedUserName" gen:valuetype="string"><gen:value/></gen:def>
              </gen:defListType>
            </gen:def>
            <gen:defListType>
              <gen:def gen:name="proxyUsername" gen:valuetype="string"><gen:value/></gen:def>
              <gen:def gen:name="proxyPort" gen:valuetype="integer"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.misc.PortValidator" gen:name="PortValidator"/><gen:value>8080</gen:value></gen:def>
              <gen:def gen:name="proxyServer" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.proxy.ProxyServerValidator" gen:name="ProxyServerValidator"/></gen:def>
              <gen:def gen:name="proxyUsage" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.proxy.ProxyUsageValidator" gen:name="ProxyUsageValidator"><gen:value>DONT_USE_PROXY|USE_PROXY|AUTO_DETECT</gen:value></gen:defConstraint><gen:value>DONT_USE_PROXY</gen:value></gen:def>
              <gen:def gen:name="proxyPassword" gen:valuetype="string"><gen:value/></gen:def>
            </gen:defListType>
            <gen:newElement gen:guid="5b7d2e90-1c4a-4f63-8d2e-7a9c0b1f3e02">
              <proxyUsage><gen:value>DONT_USE_PROXY</gen:value></proxyUsage>
              <proxyPort><gen:value>8080</gen:value></proxyPort>
            </gen:newElement>
          </gen:def>
          <gen:def gen:name="shortcutSettings">
            <gen:def gen:name="global">
              <gen:def gen:name="openStatusMonitorWindow" gen:valuetype="string"><gen:value/></gen:def>
              <gen:def gen:name="openMainWindow" gen:valuetype="string"><gen:value/></gen:def>
            </gen:def>
          </gen:def>
          <gen:def gen:dontSave="true" gen:name="userHnd"/>
          <gen:def gen:name="volumeManager">
            <gen:def gen:name="volumeList">
              <gen:defListType>
                <gen:def gen:name="autoConnectAfterStart" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.startup.StartupModeValidator" gen:name="StartupModeValidator"><gen:value>DISCONNECTED|ONLINE|OFFLINE</gen:value></gen:defConstraint><gen:value>DISCONNECTED</gen:value></gen:def>
                <gen:def gen:name="openFileManagerUponConnection" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="preventShellFilePreview" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="serverPathToFile" gen:valuetype="string"/>
                <gen:def gen:dontSave="true" gen:name="volumeHnd"/>
                <gen:def gen:name="password" gen:valuetype="string"/>
                <gen:def gen:name="username" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.volume.UserNameValidator" gen:name="UserNameValidator"/></gen:def>
                <gen:def gen:name="isRegularLinkVolume" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="ticket" gen:valuetype="string"/>
                <gen:def gen:name="preventShellFolderPreview" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="name" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.volume.VolumeNameValidator" gen:name="VolumeNameValidator"/></gen:def>
                <gen:def gen:name="cachedServer" gen:valuetype="string"/>
                <gen:def gen:name="sharingLevel" gen:valuetype="string"><gen:value>Heavy</gen:value></gen:def>
                <gen:def gen:name="server" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.volume.ServerURLValidator" gen:name="ServerURLValidator"><gen:value>.*</gen:value></gen:defConstraint></gen:def>
                <gen:def gen:name="bypassProxy" gen:valuetype="bool"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.volume.BypassProxyValidator" gen:name="BypassProxyValidator"/><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="defaultMountPoint" gen:valuetype="string"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.volume.MountPathValidator" gen:name="MountPathValidator"/></gen:def>
                <gen:def gen:name="custom">
                  <gen:def gen:name="Bridelin"/>
                </gen:def>
              </gen:defListType>
            </gen:def>
          </gen:def>
          <gen:def gen:name="username" gen:valuetype="string"/>
          <gen:def gen:name="serverLagWarrningTime" gen:valuetype="integer"><gen:value>10</gen:value></gen:def>
          <gen:def gen:name="dirmanSettings">
            <gen:def gen:name="maxQuotaValue" gen:valuetype="longnum"><gen:value>0</gen:value></gen:def>
            <gen:def gen:name="appFiltersSettings">
              <gen:defListType>
                <gen:def gen:name="postOpenDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="preDeleteDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="checkBeforeOpenTimeout" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="postCloseDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="uploadDelayAfterClose" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="applicationDescription" gen:valuetype="string"/>
                <gen:def gen:name="delayedUploadTime" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="className" gen:valuetype="string"/>
                <gen:def gen:name="uploadEmptyFile" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="preCreateDirDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="preOpenDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:listtype="string" gen:name="enabledApplications"/>
                <gen:def gen:name="preRenameFileDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="preRenameDirectoryDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="OS" gen:valuetype="string"/>
                <gen:def gen:name="postDeleteDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="preCloseDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="postRenameDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:listtype="string" gen:name="disabledApplications"/>
                <gen:def gen:name="isActive" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
                <gen:def gen:name="postCreateNodeDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:listtype="string" gen:name="tempFileRegexPatterns"/>
                <gen:def gen:name="preRenameDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:listtype="string" gen:name="applicationBinaries"/>
                <gen:def gen:name="postCreateDirDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
                <gen:def gen:name="preCreateNodeDelay" gen:valuetype="integer"><gen:value>0</gen:value></gen:def>
              </gen:defListType>
            </gen:def>
            <gen:def gen:listtype="string" gen:name="appsThatKeepFileClosedWhileEditing"/>
            <gen:def gen:name="manualLockTimeout" gen:valuetype="longnum"><gen:value>3600</gen:value></gen:def>
            <gen:def gen:name="noDownloadAfterUserStopTimeout" gen:valuetype="integer"><gen:value>60</gen:value></gen:def>
            <gen:def gen:name="fileManagerDBFile" gen:valuetype="string"><gen:value/></gen:def>
            <gen:def gen:listtype="string" gen:name="alwaysLocalDirectoriesList"/>
            <gen:def gen:name="multipleConnections" gen:valuetype="integer"><gen:defConstraint gen:class="com.bridelin.client.drive.service.config.support.misc.MultipleConnectionsValidator" gen:name="MultipleConnectionsValidator"/><gen:value>4</gen:value></gen:def>
            <gen:def gen:name="ignoreFileManagerDBFile" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
            <gen:def gen:name="cacheSettings">
              <gen:def gen:name="cachedFileRetentionTime" gen:valuetype="integer"><gen:value>15</gen:value></gen:def>
              <gen:def gen:name="clearCacheOnServerDisconnect" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
              <gen:def gen:name="cacheSize" gen:valuetype="integer"><gen:value>500</gen:value></gen:def>
              <gen:def gen:name="pruningMinimalTimeout" gen:valuetype="integer"><gen:value>5</gen:value></gen:def>
            </gen:def>
            <gen:def gen:name="autolockSettings">
              <gen:def gen:name="unblockFileAfterAppCloseTimeout" gen:valuetype="longnum"><gen:value>5</gen:value></gen:def>
              <gen:def gen:name="lockTimeout" gen:valuetype="longnum"><gen:value>3600</gen:value></gen:def>
              <gen:def gen:listtype="string" gen:name="neverLockList"/>
              <gen:def gen:name="refreshPeriod" gen:valuetype="longnum"><gen:value>600</gen:value></gen:def>
              <gen:def gen:listtype="string" gen:name="alwaysLockList"/>
              <gen:def gen:name="normalUnlockDelay" gen:valuetype="longnum"><gen:value>5</gen:value></gen:def>
            </gen:def>
            <gen:def gen:name="showFakeQuota" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
            <gen:def gen:listtype="string" gen:name="alwaysLocalFilesList"/>
            <gen:def gen:name="protocolSettings">
              <gen:def gen:name="webDAV">
                <gen:def gen:name="methodsTimeouts">
                  <gen:defListType>
                    <gen:def gen:name="name" gen:valuetype="string"/>
                    <gen:def gen:name="timeout" gen:valuetype="integer"><gen:value>60</gen:value></gen:def>
                  </gen:defListType>
                </gen:def>
              </gen:def>
              <gen:def gen:name="connectTimeout" gen:valuetype="integer"><gen:value>30</gen:value></gen:def>
              <gen:def gen:name="defaultMethodTimeout" gen:valuetype="integer"><gen:value>60</gen:value></gen:def>
              <gen:def gen:name="localConnectivityRecoveryTimeout" gen:valuetype="integer"><gen:value>20</gen:value></gen:def>
            </gen:def>
          </gen:def>
          <gen:def gen:macros="true" gen:name="logDirectory" gen:valuetype="string"><gen:value>%LOG%/%SHORT_COMPANY_FOLDER%/%PRODUCT_FOLDER%</gen:value></gen:def>
          <gen:def gen:name="licenseInfo">
            <gen:def gen:name="licenseKey" gen:valuetype="string"/>
          </gen:def>
          <gen:def gen:macros="true" gen:name="userCacheDir" gen:valuetype="string"><gen:value>%APPLICATION_DATA%/%SHORT_COMPANY_FOLDER%/%PRODUCT_FOLDER%/cache</gen:value></gen:def>
          <gen:def gen:name="serverTimeDifferenceWarning" gen:valuetype="integer"><gen:value>300</gen:value></gen:def>
          <gen:def gen:name="cookiesPolicyAccepted" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
          <gen:def gen:name="intellittachSettings">
            <gen:def gen:name="Ticket">
              <gen:def gen:name="ReadOnly" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
              <gen:def gen:name="PasswordProtectedChangeAllowed" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
              <gen:def gen:name="Timeout" gen:valuetype="integer"><gen:value>7</gen:value></gen:def>
              <gen:def gen:name="PasswordProtected" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
              <gen:def gen:name="TimeoutUnit" gen:valuetype="string"><gen:value>DAYS</gen:value></gen:def>
            </gen:def>
            <gen:def gen:name="disableIntellilinkOpen" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
            <gen:def gen:name="IntellittachType" gen:valuetype="string"><gen:value/></gen:def>
            <gen:def gen:name="ShowIntellittachDialog" gen:valuetype="bool"><gen:value>false</gen:value></gen:def>
          </gen:def>
          <gen:def gen:name="custom">
            <gen:def gen:name="Bridelin"/>
          </gen:def>
        </gen:defListType>
      </gen:def>
    </gen:def>
  </gen:def>
  <ds:Signature xmlns:ds="http://www.w3.org/2000/09/xmldsig#"><ds:SignedInfo><ds:CanonicalizationMethod Algorithm="http://www.w3.org/TR/2001/REC-xml-c14n-20010315"/><ds:SignatureMethod Algorithm="http://www.w3.org/2001/04/xmldsig-more#rsa-sha256"/><ds:Reference URI=""><ds:Transforms><ds:Transform Algorithm="http://www.w3.org/2000/09/xmldsig#enveloped-signature"/></ds:Transforms><ds:DigestMethod Algorithm="http://www.w3.org/2001/04/xmlenc#sha256"/><ds:DigestValue>oRhV1nGoivTkSQvryMkUhc53268rhvW12ijgGv8haEQ=</ds:DigestValue></ds:Reference></ds:SignedInfo><ds:SignatureValue>nB52deWnaynv21w+TSifmk9OvmDZYWk6QlanEgZ9fLq7qT4+bGGQlkRzgqAdSalL4cKM4MO6di3r1b8IXgYtgfXnrtLig4qVSwgyrlK00H1+xni5fMtB2EKMrUe8FiKg8RqVAm+Vv3SpeeggbKxKwZ9R+LpVRYL1CqMk08eZ7/DtrWQ4Dam+O3K9D1HHVmasVUE11U71ATvK5S38Vx9kEGfb0VKrdri9vH+liKyUlGcS/s2WfC18f+FtMUPY+gOFYTA+XOf1U4hbZ8cUYWAYmAlY/KAbyK87e8BbOlZDAp4aFrjQjQNsLML+SfCO9ACUS1DiWAibAOHbAp3NH4lfbo9oZhEwQ2rERWwBYFGVgvNE6Qj6YX+fc9wFp0H/xSJJzc6F+/C2nY03jHZ/v0NxaDym8iRQFeYf5UnLEZOy3/5BwiuLciyr06PN4iHeYNH+i6ouMOTIxly7pdq9Zu6x6kV96FQYvHWAKM7Hg4q4dPzQGQhtyWw4l2mrdSslP5d2</ds:SignatureValue></ds:Signature>
</gen:config>