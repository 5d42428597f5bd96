import plus.extvos.builtin.async.service.*;
var runner = new LocalAsyncTaskRunner();
var task = runner.make(i -> {
    i.percentage(100);
    return "hello";
}, "example");
runner.start(task);
Thread.sleep(500);
System.out.println(runner.get(task.getUuid()));
/exit
