/*
 * Declares a client for a remote service in which each resource operation takes its own request
 * type and returns a matching result object directly, or nothing. Every one of them signals
 * failure through ClientException or ServiceException. Operations group into families per
 * resource, but not every family has all of create, get, list, update and delete. Apart from
 * these, setRegion and setEndpoint configure the client, getCachedResponseMetadata maps a
 * ServiceRequest to ResponseMetadata, and shutdown takes no arguments.
 */
package unnamed;

public interface RemoteService {
    /**
     * Accounts have the full create, get, list, update and delete set, as do schedules, profiles,
     * groups, policies, templates, members and channels. The other families here lack one or more
     * of those calls.
     */
    UpdateAccountResult updateAccount(UpdateAccountRequest request) throws ClientException, ServiceException;

    /**
     * Rules have create, get, list and delete calls but no update, so no single call here modifies
     * an existing rule.
     */
    DeleteRuleResult deleteRule(DeleteRuleRequest request) throws ClientException, ServiceException;

    CreateMemberResult createMember(CreateMemberRequest request) throws ClientException, ServiceException;

    DeleteKeyResult deleteKey(DeleteKeyRequest request) throws ClientException, ServiceException;

    DeleteScheduleResult deleteSchedule(DeleteScheduleRequest request) throws ClientException, ServiceException;

    GetWebhookResult getWebhook(GetWebhookRequest request) throws ClientException, ServiceException;

    CreateVersionResult createVersion(CreateVersionRequest request) throws ClientException, ServiceException;

    /**
     * List calls return one result object rather than a collection type.
     */
    ListAccountsResult listAccounts(ListAccountsRequest request) throws ClientException, ServiceException;

    ListExportsResult listExports(ListExportsRequest request) throws ClientException, ServiceException;

    CreateChannelResult createChannel(CreateChannelRequest request) throws ClientException, ServiceException;

    GetKeyResult getKey(GetKeyRequest request) throws ClientException, ServiceException;

    /**
     * Topics have only create, get and delete calls here, as do versions, snapshots and tasks.
     */
    CreateTopicResult createTopic(CreateTopicRequest request) throws ClientException, ServiceException;

    ListPoliciesResult listPolicies(ListPoliciesRequest request) throws ClientException, ServiceException;

    GetReportResult getReport(GetReportRequest request) throws ClientException, ServiceException;

    /**
     * Unlike the other key calls, resetKey is void, so success shows only as a return without one
     * of the declared exceptions.
     */
    void resetKey(ResetKeyRequest request) throws ClientException, ServiceException;

    UpdateScheduleResult updateSchedule(UpdateScheduleRequest request) throws ClientException, ServiceException;

    GetRuleResult getRule(GetRuleRequest request) throws ClientException, ServiceException;

    CreateTaskResult createTask(CreateTaskRequest request) throws ClientException, ServiceException;

    ListChannelsResult listChannels(ListChannelsRequest request) throws ClientException, ServiceException;

    UpdateProfileResult updateProfile(UpdateProfileRequest request) throws ClientException, ServiceException;

    GetJobResult getJob(GetJobRequest request) throws ClientException, ServiceException;

    DeleteAccountResult deleteAccount(DeleteAccountRequest request) throws ClientException, ServiceException;

    DeleteExportResult deleteExport(DeleteExportRequest request) throws ClientException, ServiceException;

    ListJobsResult listJobs(ListJobsRequest request) throws ClientException, ServiceException;

    ListGroupsResult listGroups(ListGroupsRequest request) throws ClientException, ServiceException;

    /**
     * Notes have createNote, getNote and deleteNote; only getNote returns a result.
     */
    void deleteNote(DeleteNoteRequest request) throws ClientException, ServiceException;

    DeleteChannelResult deleteChannel(DeleteChannelRequest request) throws ClientException, ServiceException;

    CreateKeyResult createKey(CreateKeyRequest request) throws ClientException, ServiceException;

    DeletePolicyResult deletePolicy(DeletePolicyRequest request) throws ClientException, ServiceException;

    GetScheduleResult getSchedule(GetScheduleRequest request) throws ClientException, ServiceException;

    CreateJobResult createJob(CreateJobRequest request) throws ClientException, ServiceException;

    UpdateGroupResult updateGroup(UpdateGroupRequest request) throws ClientException, ServiceException;

    /**
     * enableChannel and disableChannel are void, while the other five channel calls return result
     * objects.
     */
    void enableChannel(EnableChannelRequest request) throws ClientException, ServiceException;

    CreateSnapshotResult createSnapshot(CreateSnapshotRequest request) throws ClientException, ServiceException;

    /**
     * Tags have only createTag, deleteTag and listTags here; the first two return nothing, so
     * listTags is the call that reports existing tags.
     */
    void deleteTag(DeleteTagRequest request) throws ClientException, ServiceException;

    ListReportsResult listReports(ListReportsRequest request) throws ClientException, ServiceException;

    CreateScheduleResult createSchedule(CreateScheduleRequest request) throws ClientException, ServiceException;

    CreateWebhookResult createWebhook(CreateWebhookRequest request) throws ClientException, ServiceException;

    ListSchedulesResult listSchedules(ListSchedulesRequest request) throws ClientException, ServiceException;

    GetSnapshotResult getSnapshot(GetSnapshotRequest request) throws ClientException, ServiceException;

    DeleteReportResult deleteReport(DeleteReportRequest request) throws ClientException, ServiceException;

    ListImportsResult listImports(ListImportsRequest request) throws ClientException, ServiceException;

    CreateExportResult createExport(CreateExportRequest request) throws ClientException, ServiceException;

    ListMembersResult listMembers(ListMembersRequest request) throws ClientException, ServiceException;

    VerifyKeyResult verifyKey(VerifyKeyRequest request) throws ClientException, ServiceException;

    ListProfilesResult listProfiles(ListProfilesRequest request) throws ClientException, ServiceException;

    GetTaskResult getTask(GetTaskRequest request) throws ClientException, ServiceException;

    UpdateSubscriptionResult updateSubscription(UpdateSubscriptionRequest request) throws ClientException, ServiceException;

    DeleteTemplateResult deleteTemplate(DeleteTemplateRequest request) throws ClientException, ServiceException;

    /**
     * The two configuration calls declare the unchecked IllegalArgumentException for a rejected
     * value instead of the client and service exceptions.
     */
    void setRegion(ServiceRegion region) throws IllegalArgumentException;

    CreatePolicyResult createPolicy(CreatePolicyRequest request) throws ClientException, ServiceException;

    GetVersionResult getVersion(GetVersionRequest request) throws ClientException, ServiceException;

    /**
     * Takes the endpoint as a plain String, whereas setRegion takes a ServiceRegion value.
     */
    void setEndpoint(String endpoint) throws IllegalArgumentException;

    /**
     * Aliases have only createAlias and deleteAlias here, both void, so no call in this interface
     * reads an alias back.
     */
    void createAlias(CreateAliasRequest request) throws ClientException, ServiceException;

    /**
     * Webhooks have create, get, delete and verify calls but no list or update.
     */
    VerifyWebhookResult verifyWebhook(VerifyWebhookRequest request) throws ClientException, ServiceException;

    /**
     * Takes the general ServiceRequest type rather than an operation-specific request, and
     * declares no checked exceptions.
     */
    ResponseMetadata getCachedResponseMetadata(ServiceRequest request);

    DeleteTaskResult deleteTask(DeleteTaskRequest request) throws ClientException, ServiceException;

    CreateTemplateResult createTemplate(CreateTemplateRequest request) throws ClientException, ServiceException;

    /**
     * Subscriptions have create, get, update and delete calls but no list.
     */
    GetSubscriptionResult getSubscription(GetSubscriptionRequest request) throws ClientException, ServiceException;

    GetPolicyResult getPolicy(GetPolicyRequest request) throws ClientException, ServiceException;

    void deleteAlias(DeleteAliasRequest request) throws ClientException, ServiceException;

    DeleteGroupResult deleteGroup(DeleteGroupRequest request) throws ClientException, ServiceException;

    CreateSubscriptionResult createSubscription(CreateSubscriptionRequest request) throws ClientException, ServiceException;

    ListKeysResult listKeys(ListKeysRequest request) throws ClientException, ServiceException;

    DeleteVersionResult deleteVersion(DeleteVersionRequest request) throws ClientException, ServiceException;

    GetExportResult getExport(GetExportRequest request) throws ClientException, ServiceException;

    CreateRuleResult createRule(CreateRuleRequest request) throws ClientException, ServiceException;

    ListRulesResult listRules(ListRulesRequest request) throws ClientException, ServiceException;

    UpdateTemplateResult updateTemplate(UpdateTemplateRequest request) throws ClientException, ServiceException;

    GetNoteResult getNote(GetNoteRequest request) throws ClientException, ServiceException;

    CreateProfileResult createProfile(CreateProfileRequest request) throws ClientException, ServiceException;

    /**
     * createImport returns nothing, unlike createExport; imports are read back here only through
     * getImport and listImports, and deleteImport is void too.
     */
    void createImport(CreateImportRequest request) throws ClientException, ServiceException;

    DeleteWebhookResult deleteWebhook(DeleteWebhookRequest request) throws ClientException, ServiceException;

    GetProfileResult getProfile(GetProfileRequest request) throws ClientException, ServiceException;

    /**
     * Besides create, get, list and delete, jobs have startJob and stopJob, and both return result
     * objects.
     */
    StartJobResult startJob(StartJobRequest request) throws ClientException, ServiceException;

    void createNote(CreateNoteRequest request) throws ClientException, ServiceException;

    UpdatePolicyResult updatePolicy(UpdatePolicyRequest request) throws ClientException, ServiceException;

    GetGroupResult getGroup(GetGroupRequest request) throws ClientException, ServiceException;

    /**
     * sendMessage and putEvent each name a resource that no other call here uses, so they stand
     * outside any family.
     */
    SendMessageResult sendMessage(SendMessageRequest request) throws ClientException, ServiceException;

    DeleteTopicResult deleteTopic(DeleteTopicRequest request) throws ClientException, ServiceException;

    CreateGroupResult createGroup(CreateGroupRequest request) throws ClientException, ServiceException;

    GetTemplateResult getTemplate(GetTemplateRequest request) throws ClientException, ServiceException;

    void disableChannel(DisableChannelRequest request) throws ClientException, ServiceException;

    DeleteJobResult deleteJob(DeleteJobRequest request) throws ClientException, ServiceException;

    DeleteProfileResult deleteProfile(DeleteProfileRequest request) throws ClientException, ServiceException;

    UpdateChannelResult updateChannel(UpdateChannelRequest request) throws ClientException, ServiceException;

    ListTagsResult listTags(ListTagsRequest request) throws ClientException, ServiceException;

    /**
     * Declares no exceptions, so callers need no handler around it.
     */
    void shutdown();

    DeleteSubscriptionResult deleteSubscription(DeleteSubscriptionRequest request) throws ClientException, ServiceException;

    GetImportResult getImport(GetImportRequest request) throws ClientException, ServiceException;

    CreateReportResult createReport(CreateReportRequest request) throws ClientException, ServiceException;

    void createTag(CreateTagRequest request) throws ClientException, ServiceException;

    void deleteImport(DeleteImportRequest request) throws ClientException, ServiceException;

    GetTopicResult getTopic(GetTopicRequest request) throws ClientException, ServiceException;

    PutEventResult putEvent(PutEventRequest request) throws ClientException, ServiceException;

    DeleteMemberResult deleteMember(DeleteMemberRequest request) throws ClientException, ServiceException;

    StopJobResult stopJob(StopJobRequest request) throws ClientException, ServiceException;

    DeleteSnapshotResult deleteSnapshot(DeleteSnapshotRequest request) throws ClientException, ServiceException;

    GetMemberResult getMember(GetMemberRequest request) throws ClientException, ServiceException;

    GetChannelResult getChannel(GetChannelRequest request) throws ClientException, ServiceException;

    ListTemplatesResult listTemplates(ListTemplatesRequest request) throws ClientException, ServiceException;

    UpdateMemberResult updateMember(UpdateMemberRequest request) throws ClientException, ServiceException;

    CreateAccountResult createAccount(CreateAccountRequest request) throws ClientException, ServiceException;

    GetAccountResult getAccount(GetAccountRequest request) throws ClientException, ServiceException;
}
